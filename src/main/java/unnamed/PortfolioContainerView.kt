package unnamed

import moxy.MvpView

/** The portfolio tab container: told whether the portfolio loaded before it opens the tab's form. */
interface PortfolioContainerView : MvpView {
    fun onPortfolioLoaded()
    fun onPortfolioError()
}
