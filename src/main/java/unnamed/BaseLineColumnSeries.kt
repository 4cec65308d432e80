package unnamed

/**
 * Columns drawn from [baseValue] up to their top value and down to their bottom value. The colours are
 * the element's: positive body = [topBorderColor] (the part above the base line), positive header =
 * [highlightColor] (the band at the top), negative body = [fillColor] (the part below the base line),
 * negative header = [bottomBorderColor] (the band at the bottom).
 */
data class BaseLineColumnSeries(
    val baseValue: Double,
    val topBorderColor: String,
    val highlightColor: String,
    val fillColor: String,
    val bottomBorderColor: String,
    val points: List<BaseLineColumnPoint>,
) : ChartSeries()
