package unnamed

import moxy.MvpView

/** The info screen (Info2Fragment) as Info2Presenter sees it. */
interface Info2View : MvpView {
    fun showDisclaimer(text: String)
    fun showErrorDialog(message: String)
    fun hideSnackbar()
    fun showSnackbar(message: String)
    fun hideProgress()
    fun showProgress()
}
