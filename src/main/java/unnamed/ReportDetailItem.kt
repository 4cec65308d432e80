package unnamed

/** One caption/value row of an assignment report (the detail screen's report list). */
data class ReportDetailItem(val label: String, val value: String)
