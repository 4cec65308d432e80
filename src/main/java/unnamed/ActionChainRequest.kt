package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

/** Runs [actions] in order. */
data class ActionChainRequest(
    val actions: List<DynamicAction>,
    val vibration: String?,
    val formId: String?,
    val analyticsId: String?,
    val analytics: List<String>,
    val requestType: RequestType,
) : RequestCallbacks()
