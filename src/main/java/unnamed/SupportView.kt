package unnamed

import moxy.MvpView

/** The Support tab (SupportFragment) as SupportPresenter sees it. */
interface SupportView : MvpView {
    fun showCompanyContacts(companyContacts: CompanyContacts)
    fun addChatItem(channelData: ChatChannelData)
    /** The stub with [message] and [imageId], or an alert when chats are already listed. */
    fun showEmptyState(message: String, imageId: Int)
    fun dismissDialog()
    fun showAlert(message: String)
    fun showError(message: String)
    fun hideProgress()
}
