package unnamed

import ru.ralvoza.finance.feature.otp.OtpView

/** The one-time-code screen that signs trade, repo, FX and generic orders (OtpAssignmentFragment). */
interface OtpAssignmentView : OtpView {
    fun showPinSent(to: String)
    fun showSuccess()
    fun showError2(error: String)
    fun showResendTimeout(minutes: Int)
    fun onRepoSigned()
    fun clearCode()
}
