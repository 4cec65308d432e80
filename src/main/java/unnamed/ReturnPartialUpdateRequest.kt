package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction

/** Hands a RETURN_PARTIAL_UPDATE [action] back to the previous form. */
data class ReturnPartialUpdateRequest(val action: ReturnPartialUpdateAction, val vibration: String?) : Action
