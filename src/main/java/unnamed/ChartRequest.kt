package unnamed

/** The chart of one account ([portfolioId], its cpId) in [currency] over [period] (ChartPeriod.apiValue). */
data class ChartRequest(
    val portfolioId: Long,
    val currency: String,
    val period: String,
)
