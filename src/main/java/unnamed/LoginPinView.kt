/*
 * Lists the calls LoginPinPresenter makes on the PIN screen. LoginPinViewState implements the same
 * interface, queues each call under its strategy and forwards it to the attached views.
 */
package unnamed

import moxy.MvpView

/** The PIN unlock screen (LoginPinFragment) as LoginPinPresenter sees it. */
interface LoginPinView : MvpView {
    fun onRightButtonVisibilityChanged(visible: Boolean)
    fun showMessageDialog(message: String, sessionState: Boolean)
    fun showProgress()
    fun hideProgress()
    fun navigateToStart()
    fun navigateToFingerprintSetup(pin: String)
    fun setPinHint(hint: String?)
    fun onClearPasswordRequested()
    fun onPinError(message: String)
    fun showBiometricPrompt(key: String, finger: String)
    fun showWrongPinFeedback()
    fun openMainActivity()
    fun showPinOutOfDate()
}
