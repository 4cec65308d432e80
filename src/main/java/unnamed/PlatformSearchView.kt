package unnamed

import androidx.fragment.app.Fragment
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The search among the money operation's platforms (MoneyOperationPlatformSearchFragment). */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PlatformSearchView : MvpView {
    /** The platforms matching the typed text (all of them for an empty text). */
    fun showResults(data: @JvmSuppressWildcards List<PlatformItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFragment(fragment: Fragment)
}
