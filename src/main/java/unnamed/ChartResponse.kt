package unnamed

import com.google.gson.annotations.SerializedName

/** The broker's NAV/PnL chart of an account over a period: dated points, and the period's result. */
data class ChartResponse(
    @SerializedName("points") val points: List<Point>? = null,
    @SerializedName("profitMoney") val profitMoney: Double? = null,
    @SerializedName("profitPercent") val profitPercent: Double? = null,
) {
    /** One point: its [date] (epoch milliseconds), the account's [value] and its change since the period's start in [percent]. */
    data class Point(
        @SerializedName("date") val date: Long,
        @SerializedName("value") val value: Double,
        @SerializedName("percent") val percent: Double,
    )

    /** The chart as the details screen shows it: x in minutes (AxisTime), the value and the percent. */
    fun chartData(): PortfolioChart.ChartData = PortfolioChart.ChartData(
        points.orEmpty().mapTo(ArrayList()) { ChartPoints.ChartPoint(AxisTime.fromMillis(it.date), it.value, it.percent) },
        profitMoney,
        profitPercent,
    )
}
