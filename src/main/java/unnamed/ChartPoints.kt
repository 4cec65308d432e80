package unnamed

/** The points of a portfolio value chart. */
object ChartPoints {
    /** One point: [x] on the time axis (minutes, see [AxisTime]), the value and its change in percent. */
    data class ChartPoint(val x: Float, val price: Double, val percent: Double)
}
