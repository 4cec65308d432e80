package unnamed

import ru.ralvoza.finance.feature.common.base.BasePresenter

/**
 * Base of the protection setup presenters. [fromMain]: the setup runs at the start of a session
 * (after login); [fromLogin]: it runs inside the login activity. Either way it goes on to the main
 * screen when done, otherwise it just closes.
 */
abstract class BaseProtectPresenter<V : ProtectView>(
    protected val fromMain: Boolean?,
    protected val fromLogin: Boolean?
) : BasePresenter<V>() {

    protected fun proceed() {
        if (fromMain == true || fromLogin == true) viewState.openMain() else viewState.closeScreen()
    }
}
