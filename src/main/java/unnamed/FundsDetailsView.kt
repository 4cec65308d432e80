package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import moxy.MvpView
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2

/**
 * A held fund's screen (FundsDetailsFragment): the fund in the toolbar, its price with the position tag, the period's
 * chart and result, the summary header, the information rows, the fund actions (disclaimer, buy/sell/exchange
 * screens) and the states of its loads.
 */
@JvmSuppressWildcards
interface FundsDetailsView : MvpView {
    fun attachChildFragment(fragment: Fragment)
    fun setToolbarTitles(title: String, subtitle: String, date: String)
    fun setCurrentPrice(currentPrice: SpannableStringBuilder, assetType: String?)
    fun setPeriodText(period: String)
    fun showChart(chartInfo: ChartData.Info)
    fun setDynamicMoney(dynamicMoney: String, dynamicPercents: String, dynamicColorRes: Int, dynamicColor: Int)
    fun showDetailItems(detailsItems: List<DetailsItem>)
    fun showHeader(header: HeaderData)
    fun showMessageDialog(messageId: Int)
    fun showDisclaimerPopup(actionPifType: String?, disclaimerText: String, pifItemDTO: PifItemDTO)
    fun showRetryMessageAlt(message: String)
    fun showRetryMessage(message: String, onOkAction: (Context) -> Unit)
    fun hideRetryMessage()
    fun showToast(message: String)
    fun showProgress()
    fun hideProgress()
    fun showEmptyStub(message: String)
    fun hideMainProgress()
    fun showMainProgress()
    fun hideLoadingPlaceholder()
    fun showMainContainer()
    fun showPifData(pifItem: AssetDetailsV2)
}
