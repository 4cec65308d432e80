package unnamed

/** One value of a column chart series: the column index [x] and its value [y]. */
data class ChartPoint(val x: Int, val y: Double)
