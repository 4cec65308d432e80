package unnamed

/**
 * One column of a base-line column series: its index [x] and the column's top and bottom values
 * (the element's maxValue and minValue). [y] is the top value, the point the column's data series holds.
 */
data class BaseLineColumnPoint(val x: Int, val topValue: Double, val bottomValue: Double) {
    val y: Double get() = topValue
}
