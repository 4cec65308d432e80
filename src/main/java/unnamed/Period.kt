package unnamed

/**
 * The periods a price chart can show, in the order of the period selector's buttons. [fieldName]
 * and [amount] are how a history request names the span (the unit and how many of it, sent
 * negated), [graphDateFormat] the date pattern of the chart's axis labels and [labels] how many
 * axis labels the chart shows for it; [catFieldName] names the period to the asset-details and
 * catalog calls.
 */
enum class Period(val fieldName: String, val amount: Int, val graphDateFormat: String, val labels: Int, val catFieldName: String) {
    DAY("day", 1, "HH:mm", 5, "DAY"),
    WEEK("week", 1, "dd MMM", 4, "WEEK"),
    MONTH("month", 1, "dd MMM", 4, "MONTH"),
    YEAR("year", 1, "MMM yy", 4, "YEAR")
}
