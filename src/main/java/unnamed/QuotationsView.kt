package unnamed

import moxy.MvpView

/** The quotations container: its tabs follow the client's bookmarked tickers. */
interface QuotationsView : MvpView {
    fun showTickers(quotesBookmarksTickers: QuotesBookmarksTickers)
}
