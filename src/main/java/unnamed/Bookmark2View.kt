package unnamed

import moxy.MvpView

/** The quotations' bookmarks page (Bookmark2Fragment): the client's bookmarked equities, bonds and funds with their quotes. */
interface Bookmark2View : MvpView {
    fun showBookmarks(equityItems: List<QuotationItem>, bondItems: List<QuotationItem>, pifItems: List<QuotationItem>)
    fun showLoading()
    fun hideLoading()
    fun hideProgress()
    fun showErrorWithRetry(err: String, amount: Boolean)
    fun showError(err: String)
    fun dismissError()
}
