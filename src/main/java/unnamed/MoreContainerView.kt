package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The More tab container (MoreDynamicContainerFragment) as MoreContainerPresenter sees it. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MoreContainerView : MvpView {
    /** Opens the tab's content: the server form, or the native screen when it can't load. */
    fun showForm()
}
