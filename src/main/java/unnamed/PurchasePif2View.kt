/*
 * The presenter drives the fund-purchase screen only through these calls. PurchasePif2ViewState
 * records each one, so progress and the account list are restored when a view reattaches, while
 * alerts, dialogs and results reach a view only once.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.AssignmentAccount
import ru.ralvoza.finance.network.model.PifAccountsResponse
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifsBuyResponse

/** Buy units of a fund on one of the client's accounts (PurchasePif2Fragment). */
interface PurchasePif2View : MvpView {
    fun hideSnackbar()
    fun showProgress()
    fun hideProgress()
    fun showDisclaimer(disclaimerText: String)
    fun showAlert(message: String)
    fun showSnackbar(message: String, isRetryLoadPifsRequest: Boolean)
    fun clearAccountsError()
    fun showAccounts(accounts: PifAccountsResponse)
    fun showErrorDialog(message: String, hideToolbar: Boolean, isRetryLoadPifsRequest: Boolean)
    fun showPurchaseProgress()
    fun hidePurchaseProgress()
    /**
     * parseAmount travels as a plain double alongside the chosen fund, account and server
     * response, and all four are kept together in one command for replay.
     */
    fun showPurchaseResult(pifItem: PifItemDTO, selectedAccount: AssignmentAccount, parseAmount: Double, purchaseResponse: PifsBuyResponse)
    fun showPifBuyError(message: String)
}
