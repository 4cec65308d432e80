package unnamed

import ru.ralvoza.finance.feature.common.base.BasePresenter

/**
 * Base of the protection setup presenters. [fromMain]: the setup runs at the start of a session
 * (after login); [fromLogin]: it runs inside the login activity, which goes on to the main screen
 * when done; elsewhere (the main screen's own setup at a session's start, or the settings) the
 * setup's screens close over the screen they were opened on.
 */
abstract class BaseProtectPresenter<V : ProtectView>(
    protected val fromMain: Boolean?,
    protected val fromLogin: Boolean?
) : BasePresenter<V>() {

    protected fun proceed() {
        if (fromLogin == true) viewState.openMain() else viewState.closeScreen()
    }
}
