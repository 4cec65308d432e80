package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The QUIK access screen (QuikxFragment): the password requirements, the password field's error/success state, the
 * button, loading, and the next step (the application to sign) or the timeout popup.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface QuikxView : MvpView {
    fun setButtonEnabled(enabled: Boolean)
    fun showRequirements(requirements: MutableList<String>)
    fun showProgress()
    fun hideProgress()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
    fun showFieldError(message: String)
    fun showSuccess()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSignDocument(requestId: Long, docType: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimeoutPopup()
}
