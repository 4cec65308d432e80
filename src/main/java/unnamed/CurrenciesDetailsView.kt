package unnamed

import android.text.SpannableStringBuilder
import moxy.MvpView

/**
 * A held currency's screen (CurrenciesDetailsFragment): its name and update date in the toolbar, its total, one row per
 * kind of balance, and the states of its load.
 */
@JvmSuppressWildcards
interface CurrenciesDetailsView : MvpView {
    fun setHeader(title: String, subtitle: String, date: String)
    fun setDetailsItems(detailsItems: List<DetailsItem>)
    fun setMoneyValue(moneyValue: SpannableStringBuilder)
    fun showError(message: String)
    fun hideMessage()
    fun showProgress()
    fun hideProgress()
    fun showEmpty(message: String)
    fun hideEmpty()
    fun showContent()
}
