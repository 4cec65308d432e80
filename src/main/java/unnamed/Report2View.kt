package unnamed

import java.io.File
import moxy.MvpView

/** A report document of an assignment: shown once downloaded, with a sign button when it can be signed. */
interface Report2View : MvpView {
    fun showError(text: String)
    fun dismissSnackbar()
    fun showSnackbarWithAction(text: String, objectId: Int)
    fun showDocument(file: File?, signable: Boolean)
    fun showProgress()
    fun hideProgress()
}
