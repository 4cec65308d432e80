package unnamed

import moxy.MvpView

/** The NPS survey dialog (NpsDialogFragment) as NpsDialogPresenter sees it. */
interface NpsDialogView : MvpView {
    fun showProgress()
    fun hideProgress()
    /** [isNetworkError]: no network (nothing was sent) rather than a failed send. */
    fun showError(isNetworkError: Boolean)
    fun hideError()
    fun showSuccess()
}
