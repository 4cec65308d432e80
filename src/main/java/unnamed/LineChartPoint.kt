package unnamed

/**
 * A marked point of the IxveVio line chart (ChartElementMapper, from the element's chartPoints): its date [x] in
 * milliseconds and value [y], whether it is drawn with a plus or a minus, its colour name, and the rows its tooltip lists.
 */
data class LineChartPoint(
    val x: Long,
    val y: Double,
    val isPositive: Boolean,
    val color: String,
    val tooltipRows: List<ChartDataValue>,
)

/** One row of a chart point's tooltip: a caption and its value. */
data class ChartDataValue(val key: String, val value: String)
