package unnamed

import android.text.SpannableStringBuilder
import moxy.MvpView

/**
 * A held bond's screen (BondsDetailsFragment): its issuer in the toolbar, its price with the position tag, the summary
 * header, the price chart with its change over the period, the information sections, and the states of its loads.
 */
@JvmSuppressWildcards
interface BondsDetailsView : MvpView {
    fun showTitle(title: String, subtitle: String, date: String)
    fun showCurrentPrice(currentPrice: SpannableStringBuilder, tradeBond: String?)
    fun showHeader(header: HeaderData)
    fun showDynamic(dynamicMoney: String, dynamicPercents: String, currentPeriod: Int, color: Int)
    fun showPeriod(period: String)
    fun showChart(chartInfo: ChartData.Info)
    fun showDetails(detailsItems: List<DetailsItem>, borrowedFundsItems: List<DetailsItem>, tradingCourseItems: List<DetailsItem>)
    fun showMainProgress()
    fun hideMainProgress()
    fun showProgress()
    fun hideProgress()
    fun showEmpty(message: String)
    fun hideEmpty()
    fun showContent()
    fun showError(message: String)
    fun showChartError(message: String)
    fun hideChartError()
}
