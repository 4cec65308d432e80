package unnamed

/** A single column series: every column in [color] ("#RRGGBB" or a colour name). */
data class OneColumnSeries(val color: String, val data: List<ChartPoint>) : ChartSeries()
