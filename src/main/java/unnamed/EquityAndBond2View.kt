package unnamed

import moxy.MvpView

/** One quotations page of quoted instruments (EquityAndBond2Fragment: stocks, bonds or funds), loaded and polled page by page. */
interface EquityAndBond2View : MvpView {
    fun setQuotations(infoList: List<Asset>)
    fun onQuotationsLoaded(infoList: List<Asset>, offset: Int)
    fun showProgress()
    fun hideProgress()
    fun showErrorSnackbar(message: String, isFailedRequest: Boolean)
    fun hideSnackbar()
    fun showErrorDialog(message: String)
}
