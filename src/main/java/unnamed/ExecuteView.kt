package unnamed

import moxy.MvpView

/** The Execute tab (operations hub): the broker-desk chat channels, badges, the client's data. */
interface ExecuteView : MvpView {
    fun showError(message: String, errorCode: Int)
    fun showMessage(message: String)
    fun showErrorDialog(message: String)
    fun hideDialog()
    fun bindUserData(userData: AccountInfoResult)
    fun setDocumentsBadgeCount(count: Int)
    fun setChatBadgeCount(count: Int)
    fun showChannels(channelData: ArrayList<ChannelItem>)
    fun showProgress()
    fun hideProgress()
}
