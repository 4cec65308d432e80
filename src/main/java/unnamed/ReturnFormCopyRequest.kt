package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction

/** Hands a RETURN_FORM [action] back to the previous screen as it is (no request). */
data class ReturnFormCopyRequest(val action: ReturnFormAction, val vibration: String?) : Action
