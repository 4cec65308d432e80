package unnamed

import ru.ralvoza.finance.feature.otp.OtpView

/** The one-time-code screen that signs a top-up, withdrawal or transfer order (OtpConfirmMoneyFragment). */
interface OtpConfirmMoneyView : OtpView {
    fun showSigned()
    fun showPinSentMessage(phoneNumber: String)
}
