package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction

/** Hands a RETURN_UPDATE [action] back to the previous form as it is (no request). */
data class ReturnUpdateCopyRequest(val action: ReturnUpdateAction, val vibration: String?) : Action
