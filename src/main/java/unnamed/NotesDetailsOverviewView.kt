package unnamed

import android.text.SpannableStringBuilder
import moxy.MvpView

/**
 * A held structured note's overview page (NotesDetailsOverviewFragment): its value with the position badge, its result,
 * the buying/current price and amount, the information rows, the observation table, and the states of its load.
 */
@JvmSuppressWildcards
interface NotesDetailsOverviewView : MvpView {
    fun setBuyingPrice(buyingPrice: SpannableStringBuilder)
    fun setCurrentPrice(currentPrice: SpannableStringBuilder)
    fun setAmount(amount: SpannableStringBuilder)
    fun setObservationCells(observationCells: List<List<SpannableStringBuilder>>)
    fun setMoneyWithBadge(moneyValue: SpannableStringBuilder, suffix: String?)
    fun setDynamicMoney(dynamicMoney: String, suffix: String?, index: Int, color: Int)
    fun setPeriod(period: String)
    fun setDetailsItems(detailsItems: List<DetailsItem>)
    fun showLoadingState()
    fun showContent()
    fun showEmptyState(message: String)
    fun startChartAnimation()
    fun stopChartAnimation()
    fun showMessageDialog(message: String)
    fun dismissSnackbar()
}
