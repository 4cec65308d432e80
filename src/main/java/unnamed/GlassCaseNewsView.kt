package unnamed

import moxy.MvpView

/** One news item of the glass case, rendered as an HTML page. */
interface GlassCaseNewsView : MvpView {
    fun showHtml(htmlText: String)
    fun showContent()
    fun shareText(text: String)
}
