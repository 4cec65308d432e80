package unnamed

import android.text.SpannableStringBuilder
import moxy.MvpView

/**
 * A held foreign fund's screen (ForeignFundsDetailsFragment): its issuer in the toolbar, its value with the position tag,
 * its result, the current/buying price and amount, the information rows, and the states of its load.
 */
@JvmSuppressWildcards
interface ForeignFundsDetailsView : MvpView {
    fun setToolbarInfo(title: String, subtitle: String, date: String)
    fun setMoneyValue(moneyValue: SpannableStringBuilder, assetTypeV2: String?)
    fun setDynamicMoney(dynamicMoney: String, dynamicMoneyPercentValue: String?, endIcon: Int, stateColor: Int)
    fun setPeriod(period: String)
    fun setCurrentPrice(currentPrice: SpannableStringBuilder)
    fun setBuyingPrice(buyingPrice: SpannableStringBuilder)
    fun setAmount(amount: SpannableStringBuilder)
    fun setDetailsItems(detailsItems: List<DetailsItem>)
    fun showLoading()
    fun showContent()
    fun showEmpty(message: String)
    fun showProgress()
    fun hideProgress()
    fun showError(message: String)
    fun hideSnackbar()
}
