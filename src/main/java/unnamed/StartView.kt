package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.GlassCaseData

/**
 * The start screen (StartFragment) as StartPresenter and the screen's pager see it.
 */
interface StartView : MvpView {
    fun showProgress()
    fun hideProgress()
    /** Shows a login error under the inputs. */
    fun showError(message: String)
    fun clearMessageState()
    fun clearInput()
    /** Hides the keyboard. */
    fun observeLifecycle()
    fun openSmsScreen(phone: String, nick: String?)
    fun openWebPage(url: String, title: String)
    fun openMainScreen()
    fun showSessionErrorDialog(message: String)
    fun showMessageDialog(message: String)
    /** The service status: a message resource while it is unavailable (messageRes > 0). */
    fun showMessageRes(show: Boolean, messageRes: Int)
    fun showGlassCases(cases: MutableList<GlassCaseData>?, offline: Boolean)
    fun onSheetHidden()
    fun onScrollEnded()
    fun setDraggingEnabled(enabled: Boolean)
    fun toggleScrollPosition()
}
