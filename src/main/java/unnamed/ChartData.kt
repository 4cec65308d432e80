package unnamed

/** A held position's price chart for a period, as its details screen draws it. */
object ChartData {

    /**
     * The chart's points (the quotes, oldest first) with the position's change over the period ([amount], [percents]);
     * [baseValue] is the period's first value, the line the change is counted from.
     */
    class Info : Quote.QuoteSeries() {
        var amount: Double? = null
        var percents: Double? = null

        var chartData: List<Quote>?
            get() = quotes
            set(value) {
                quotes = value
            }

        val baseValue: Double?
            get() = startValue ?: quotes?.firstOrNull()?.value
    }
}
