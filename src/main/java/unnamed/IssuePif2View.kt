package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.DocumentsPifResponse

/** The fund application screen: its documents, progress and errors (IssuePif2Fragment). */
interface IssuePif2View : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showDocuments(documentsPifResponse: DocumentsPifResponse)
    fun showMessageDialog(message: String)
    fun showAlert(message: String)
    fun hideSnackbar()
    fun showSnackbarWithRetry(message: String)
}
