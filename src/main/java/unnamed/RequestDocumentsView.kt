/*
 * Lists the calls the presenter makes on the document-request screen, from progress and loaded
 * data to the sent result, errors and snackbars. RequestDocumentsViewState queues these calls for
 * replay.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.Account

/** The document-request screen (RequestDocumentsDetailFragment) as its presenter drives it. */
interface RequestDocumentsView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun onPhoneLoaded(phone: String)
    fun onRequestSent(type: String?)
    fun onAccountsLoaded(email: String, accountInfoList: List<Account>, maxDataDate: Long)
    fun onEmailAccountSelected(email: String, accountInfo: Account)
    fun showEmptyState(message: String, showAction: Boolean)
    fun showError(errorText: String)
    fun showSnackbar(errorText: String, actionType: Int)
    fun hideSnackbar()
}
