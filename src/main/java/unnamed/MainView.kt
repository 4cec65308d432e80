/*
 * Holds a single call, showError, which takes string and drawable resource IDs. Its one-execution
 * strategy means MainViewState delivers it just once, including to a view that attaches later.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The main screen (MainActivity) as MainPresenter sees it. */
interface MainView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(@StringRes headerResId: Int, @StringRes descriptionResId: Int, @DrawableRes iconResId: Int)
}
