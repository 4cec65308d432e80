package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

/** Loads the forms of [action] one after another. */
data class FormChainRequest(
    val action: List<DynamicAction>,
    val vibration: String?,
    val analyticsId: String?,
    val analytics: List<String>,
    val requestType: RequestType,
) : RequestCallbacks()
