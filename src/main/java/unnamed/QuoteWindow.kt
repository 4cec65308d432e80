package unnamed

/** The quotes a chart shows and the [period] they span. */
class QuoteWindow(val period: Period, val quotes: List<Quote>)
