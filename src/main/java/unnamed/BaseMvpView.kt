package unnamed

import moxy.MvpView

/** What BaseViewsFragment shows for its presenter: errors with a retry, the empty page, an alert and its switchable views. */
interface BaseMvpView : MvpView {
    fun <Presenter> showError(message: String, repeat: Presenter.() -> Unit)
    fun <Presenter> showEmptyPage(message: String, showButton: Boolean, repeat: Presenter.() -> Unit)
    fun showAlert(message: String)
    fun setContentVisible(show: Boolean)
    fun setProgressVisible(show: Boolean)
    fun setShimmerVisible(show: Boolean)
}
