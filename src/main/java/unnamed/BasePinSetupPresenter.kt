package unnamed

import ru.ralvoza.finance.feature.common.base.BasePresenter

/**
 * Base of the PIN setup presenters. [onStartFlag]: the setup follows a login (leaving it goes on to
 * the main screen); [fromLoginScreen]: it runs inside the login activity.
 */
abstract class BasePinSetupPresenter<V : PinSetupView>(
    protected val onStartFlag: Boolean,
    protected val fromLoginScreen: Boolean
) : BasePresenter<V>() {

    /** True when this flow sets a new PIN, false when it changes an existing one. */
    abstract fun isNewPinSetup(): Boolean

    /** Leaves the setup: on to the main screen after a login, otherwise back. */
    fun leaveSetup() {
        if (onStartFlag || fromLoginScreen) viewState.openMainScreen() else viewState.closeScreen()
    }
}
