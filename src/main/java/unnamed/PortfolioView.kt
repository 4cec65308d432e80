/*
 * Declares the calls the portfolio summary presenter makes on its screen. PortfolioViewState
 * implements this interface, records each call and replays it to screens that attach later.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.model.GlassCaseData

/** The portfolio summary screen (first tab): account cards, stories strip, filter. */
interface PortfolioView : MvpView {
    fun showPortfolios(portfolioList: List<PortfolioData>, isAddEmpty: Boolean, isNewPorfolio: Boolean)
    fun setStories(stories: List<GlassCaseData>)
    fun setOpenedStories(openedStoriesIds: List<String>)
    fun setStoriesVisible(visible: Boolean)
    fun refreshStories()
    fun updateSecondIcon(isOn: Boolean)
    fun updateFilterVisibility()
    fun hideShimmer()
    fun setRefreshing(isRefreshing: Boolean)
    fun showError(message: String, canRetry: Boolean)
    fun showAuthError(message: String)
    fun openGlassCasesFeed(actives: List<GlassCaseData>?, removeBlack: Boolean)
    /**
     * token and subToken are only forwarded here. The state class keeps them in a one-execution
     * command until it has been delivered.
     */
    fun openIb(token: String, subToken: String)
    fun showAccountOpening()
}
