package unnamed

import moxy.MvpView

/**
 * A held derivative's screen (DerivativesDetailsFragment): its toolbar, value, result and period, the summary figures,
 * the result rows (value, measure, row key) for the held period, and the states of its load.
 */
@JvmSuppressWildcards
interface DerivativesDetailsView : MvpView {
    fun showDetails(detailsItems: List<Triple<Double, String, String>>, since: Long?, until: Long?)
    fun showDynamic(sum: Double, dynamicSign: String)
    fun showPnlWithCurrency(sum: Double, currency: String)
    fun showIncome(sum: Double, amountMeasure: String)
    fun showUnrealized(sum: Double)
    fun showTotal(sum: Double)
    fun showPeriod(period: String)
    fun setToolbar(title: String, date: Long?)
    fun showLoading()
    fun showProgress()
    fun hideProgress()
    fun showEmpty(message: String)
    fun hideEmpty()
    fun showError(message: String)
    fun hideSnackbar()
}
