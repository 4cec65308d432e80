/*
 * Lists the calls a presenter makes to draw one account's details screen; AccountDetailsViewState
 * implements each of them, recording the call and passing it on to the attached views.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2
import unnamed.PortfolioChart.ChartData

/** One account's details: NAV/PnL chart by period, currency switch, blocking reasons, IIA limits. */
interface AccountDetailsView : MvpView {
    fun showLimitsButton(data: PortfolioDetailsDataV2)
    fun showBlockReasons(reasons: List<String>)
    fun showChart(data: ChartData)
    fun showProgress()
    fun hideProgress()
    fun hideStub()
    fun hideShimmer()
    fun showError(message: String)
    /**
     * isServerError defaults to false only for Kotlin callers; the view state's override always
     * receives all three arguments.
     */
    fun showLoadError(message: String, requestType: Int, isServerError: Boolean = false)
    fun showPortfolio(pie: PortfolioDetailsDataV2)
    fun showPortfolioDetails(data: PortfolioDetailsDataV2)
    fun setToolbarSubtitleRes(subTitleRes: Int, colorRes: Int)
    fun setToolbarSubtitle(title: String, colorRes: Int)
    fun setCurrencies(currencies: ArrayList<Currency>)
}
