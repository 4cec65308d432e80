package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.TransferDataResponse

/** The transfer form between the client's accounts and places (TransferMoneyFragment). */
interface TransferMoneyView : MvpView {
    fun clearMessages()
    fun showProgress()
    fun hideProgress()

    /** The accounts and places a transfer may go between. */
    fun showTransferData(data: TransferDataResponse)

    /** The unsigned transfer order made: its id and text go to the confirmation screen. */
    fun showTransferInput(documentId: Long, documentInfo: String)

    fun showAuthError(message: String)

    /** [showRetryButton]: the retry reloads the transfer data (true) or sends the transfer again (false). */
    fun showError(message: String, showRetryButton: Boolean)
}
