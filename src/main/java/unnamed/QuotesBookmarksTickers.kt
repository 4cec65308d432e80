package unnamed

/** The views import the bookmarked tickers model under this name. */
typealias QuotesBookmarksTickers = ru.ralvoza.finance.network.model.QuotesBookmarksTickers
