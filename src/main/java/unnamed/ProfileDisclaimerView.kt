package unnamed

import moxy.MvpView

/** The profile data disclaimer dialog (ProfileDisclaimerDialogFragment) as its presenter sees it. */
interface ProfileDisclaimerView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showInfoDialog(text: String)
    fun dismissErrorDialog()
    fun showErrorDialog(text: String)
    fun onChangeRequestSuccess()
    fun onDisclaimerAccepted(newJuridicalStatus: String?, newRelationType: String?)
}
