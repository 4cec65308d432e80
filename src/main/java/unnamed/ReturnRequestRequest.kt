package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction

/** Hands a RETURN_REQUEST [action] back to the previous form, which sends it. */
data class ReturnRequestRequest(
    val action: ReturnRequestAction,
    val analytics: List<String>,
    val vibration: String?,
) : RequestCallbacks()
