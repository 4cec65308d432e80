package unnamed

/**
 * The periods a price chart can show, in the order of the period selector's buttons. [fieldName]
 * and [amount] are how a history request names the span (the unit and how many of it, sent
 * negated), [graphDateFormat] the date pattern of the chart's axis labels and [labels] how many
 * axis labels the chart shows for it; [catFieldName] names the period to the asset-details and
 * catalog calls. The selector has ten buttons: the seventh (three years) or, on the screens that ask for the
 * extra one, the tenth (all the time) ends the row.
 */
enum class Period(val fieldName: String, val amount: Int, val graphDateFormat: String, val labels: Int, val catFieldName: String) {
    DAY("day", 1, "HH:mm", 5, "DAY"),
    WEEK("week", 1, "dd MMM", 4, "WEEK"),
    MONTH("month", 1, "dd MMM", 4, "MONTH"),
    THREE_MONTHS("month", 3, "dd MMM", 4, "THREE_MONTHS"),
    SIX_MONTHS("month", 6, "MMM yy", 4, "SIX_MONTHS"),
    YEAR("year", 1, "MMM yy", 4, "YEAR"),
    THREE_YEARS("year", 3, "MMM yy", 4, "THREE_YEARS"),
    FIVE_YEARS("year", 5, "MMM yy", 4, "FIVE_YEARS"),
    YEAR_TO_DATE("day", java.time.LocalDate.now().dayOfYear, "dd MMM", 4, "YEAR_TO_DATE"),
    ALL("year", 10, "MMM yy", 4, "ALL")
}
