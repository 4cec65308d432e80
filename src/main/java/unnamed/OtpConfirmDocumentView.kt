package unnamed

import ru.ralvoza.finance.feature.otp.OtpView

/** The one-time-code screen that signs an accepted document or rules (OtpConfirmDocumentFragment). */
interface OtpConfirmDocumentView : OtpView {
    fun showPinSent(to: String)
    fun showSuccess()
    fun showError2(error: String)
}
