/*
 * Declares the calls ConfirmSetupPinViewState queues and forwards to the attached PIN confirmation
 * screen.
 */
package unnamed

import moxy.MvpView

/** The PIN confirmation screen (ConfirmSetupPinFragment). */
interface ConfirmSetupPinView : MvpView {
    fun finishSetup()
    fun showError(message: String)
    fun close()
    fun showProgress()
    fun hideProgress()
    fun openFingerprintSetup(pin: String, onStart: Boolean)
}
