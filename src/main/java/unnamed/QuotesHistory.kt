package unnamed

/** The instrument's quotes over the asked period, oldest first: the chart's quote series (same "ticker"/"items" JSON). */
typealias QuotesHistory = Quote.QuoteSeries
