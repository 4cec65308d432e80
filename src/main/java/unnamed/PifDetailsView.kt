/*
 * Commands the fund details screen receives: the details and favourite state, the chart series,
 * text, error and period, loading, skeleton and shimmer placeholders, an empty state, snackbars,
 * and opening the purchase.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.quotes.auth.pif.PifAuthDetails

/** The fund (ATON_PIF) details screen as PifDetailsPresenter drives it. */
interface PifDetailsView : MvpView {
    fun showData(state: PifAuthDetails)
    fun showChartInfo(currencySign: String, info: Quote.QuoteSeries)
    fun clearChartText()
    fun showChartError(message: String)
    fun resetChart()
    fun pauseChart()
    fun setChartData(info: Quote.QuoteSeries)
    fun startSkeleton()
    fun stopSkeleton()
    fun showShimmer()
    fun hideShimmer()
    fun showLoading()
    fun showEmptyState(message: String)
    fun showSnackbar(message: String)
    fun dismissSnackbar()
    fun updateFavoriteIcon(isFav: Boolean)
    fun openPurchase()
    fun showPeriod(period: String)
}
