/*
 * Commands the requisites screen takes, from loaded data to progress, errors and snackbars;
 * RequisitesViewState queues each call and replays it.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.model.AccountRequisitesResponse

/** The requisites screen (RequisitesFragment) as RequisitesPresenter drives it. */
interface RequisitesView : MvpView {
    /**
     * The view state's command keeps this ArrayList by reference for replay.
     */
    fun onAccountsLoaded(sortedAccounts: ArrayList<PortfolioData>)
    fun onRequisitesLoaded(accountRequisitesResponse: AccountRequisitesResponse)
    fun resetRequisites()
    fun showProgress()
    fun hideProgress()
    fun showError(error: String)
    fun showAuthError(message: String)
    fun setContentVisible(visible: Boolean)
    fun setAccountSelectionEnabled(enabled: Boolean)
    fun showRetrySnackbar(error: String)
    fun dismissSnackbar()
}
