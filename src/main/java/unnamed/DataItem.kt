package unnamed

/** One row of a quote's info list (SharesDetailFragment): what it is and its formatted value. */
data class DataItem(val title: String, val value: String)
