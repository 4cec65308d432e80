package unnamed

import moxy.MvpView

/** The documents and reports screen (DocumentsReportsFragment) as DocumentsReportsPresenter sees it. */
interface DocumentsReportsView : MvpView {
    fun showIcon()
    fun loadIcon(resId: Int)
}
