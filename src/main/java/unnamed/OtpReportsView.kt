package unnamed

import ru.ralvoza.finance.feature.otp.OtpView

/** The one-time-code screen that signs a broker report or the questionnaire (OtpReportsFragment). */
interface OtpReportsView : OtpView {
    fun showPinSent(phoneNumber: String)
    fun showSuccess()
    fun showError6(error: String)
}
