package unnamed

import moxy.MvpView

/** The one-question poll screen (FormsFragment) as FormsPresenter sees it. */
interface FormsView : MvpView {
    fun close()
    fun showForm()
    /** The error dialog with [message]; with [closeOnConfirm] its OK closes the form. */
    fun showError(message: String, closeOnConfirm: Boolean)
}
