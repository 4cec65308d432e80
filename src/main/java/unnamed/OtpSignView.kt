package unnamed

import androidx.fragment.app.Fragment
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.ralvoza.finance.feature.otp.OtpView

/**
 * The code entry that signs a document (OtpSignDocumentFragment): the OTP screen's own states, the next screen
 * (the result) pushed on top, and an error whose retry repeats the failed step on the presenter.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OtpSignView : OtpView {
    fun addFragment(fragment: Fragment)
    fun <P> showErrorWithRetry(message: String, retry: (P) -> Unit)
}
