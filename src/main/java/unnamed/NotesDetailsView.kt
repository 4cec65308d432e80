package unnamed

import moxy.MvpView

/** A held structured note's screen (NotesDetailsFragment): its header, and the error states of its load. */
interface NotesDetailsView : MvpView {
    fun setHeader(title: String, subtitle: String, date: String)
    fun showErrorDialog(message: String)
    fun showRetrySnackbar(message: String)
    fun hideSnackbar()
}
