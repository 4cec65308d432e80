package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

/** Switches biometric sign-in on or off, then runs [onFinish]. */
data class ToggleBiometricRequest(val onFinish: DynamicAction?) : Action
