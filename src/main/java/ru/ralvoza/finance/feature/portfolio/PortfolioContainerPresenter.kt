/*
 * Requests the portfolio with fish text and without charts, and only tells the view whether the
 * request succeeded or failed. The success lambda ignores the returned data.
 */
package ru.ralvoza.finance.feature.portfolio

import moxy.InjectViewState
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.PresenterConfig
import unnamed.PortfolioContainerView
import unnamed.PortfolioInteractor

@InjectViewState
class PortfolioContainerPresenter(
   private val portfolioInteractor: PortfolioInteractor,
): BasePresenter<PortfolioContainerView>(PresenterConfig()) {

    fun loadPortfolio() {
        subscribe(portfolioInteractor.getPortfolio(withFishText = true, withCharts = false),
            {
                viewState.onPortfolioLoaded()
            },
            {
                viewState.onPortfolioError()
            })
    }
}
