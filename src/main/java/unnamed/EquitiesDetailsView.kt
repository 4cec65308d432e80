package unnamed

import android.text.SpannableStringBuilder
import moxy.MvpView

/**
 * A held equity's screen (EquitiesDetailsFragment): its issuer in the toolbar, its price with the position tag, the price
 * chart and change for a period, the summary header, the detail rows, and the states of both loads.
 */
@JvmSuppressWildcards
interface EquitiesDetailsView : MvpView {
    fun showTitle(title: String, subtitle: String, date: String)
    fun showCurrentPrice(currentPrice: SpannableStringBuilder, tagValue: String?)
    fun showDynamics(dynamicMoney: String, dynamicPercents: String, sign: Int, color: Int)
    fun showCurrentPeriod(period: String)
    fun showChart(chartInfo: ChartData.Info)
    fun showHeader(header: HeaderData)
    fun showDetails(periodData: List<DetailsItem>, detailsItems: List<DetailsItem>, tradingCourseItems: List<DetailsItem>)
    fun showContent()
    fun showEmptyStub(message: String)
    fun hideEmptyStub()
    fun showLoading()
    fun hideLoading()
    fun showProgress()
    fun hideProgress()
    fun showErrorSnackbar(message: String)
    fun hideErrorSnackbar()
    fun showErrorDialog(message: String)
}
