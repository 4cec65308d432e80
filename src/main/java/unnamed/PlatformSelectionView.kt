/*
 * Declares the platform selection screen's commands; the type-level strategy keeps only the latest
 * call of each kind for views attaching later, and openFragment overrides it to run once.
 */
package unnamed

import androidx.fragment.app.Fragment
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The platform (bank / account) selection screen of the money operations (PlatformSelectionFragment). */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PlatformSelectionView : MvpView {
    fun showData(data: @JvmSuppressWildcards List<PlatformItem>)
    /**
     * P is the receiver the retry action runs on.
     */
    fun <P> showError(message: String, onRepeatClick: P.() -> Unit)
    fun showAuthError(message: String)
    fun hideError()
    fun showToolbarProgress()
    fun hideToolbarProgress()
    fun showProgress()
    fun hideProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFragment(fragment: Fragment)
}
