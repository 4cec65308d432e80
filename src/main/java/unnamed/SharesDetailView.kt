package unnamed

import androidx.fragment.app.Fragment
import moxy.MvpView
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.quotes.auth.history.QuotesInfo

/**
 * One quote's screen (SharesDetailFragment: an equity, bond or fund of the quotations): its quote and info rows,
 * the chart over the chosen period, the bookmark star and, for a fund, its purchase.
 */
interface SharesDetailView : MvpView {
    fun attachFragment(fragment: Fragment)
    fun showPifData(pif: QuotesInfo.Big?)
    fun setAssetsList(items: List<DataItem>?)
    fun onGraphData(graphData: Quote.QuoteSeries)
    fun showProgress()
    fun hideProgress()
    fun setFavoriteIcon()
    fun removeFavoriteIcon()
    fun showDisclaimer(actionPifType: String?, disclaimerText: String, pifItem: PifItemDTO)
    fun showSharesError(actionPifType: String?, message: String, pifItem: PifItemDTO)
    fun showRetry(message: String, prefetch: Boolean, noAssets: Boolean)
    fun showMessage(messageId: Int)
    fun showToast(message: String)
    fun hideSnackbar()
}
