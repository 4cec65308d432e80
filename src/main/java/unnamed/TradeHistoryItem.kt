package unnamed

/** One row of a generic order's step history. */
data class TradeHistoryItem(
    val status: String,
    val title: String,
    val stepTime: String,
    val isCurrent: Boolean
)
