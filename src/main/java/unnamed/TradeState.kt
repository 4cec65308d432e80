package unnamed

/** Header state of a trade/repo/FX report on the assignment detail screen: titles, status and whether it is confirmed. */
data class TradeState(
    val title: String?,
    val subtitle: String?,
    val statusCode: Int?,
    val statusText: String?,
    val confirmed: Boolean?
)
