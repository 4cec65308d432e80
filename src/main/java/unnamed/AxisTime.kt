package unnamed

/**
 * Time on a chart's x axis. A float holds whole minutes since the epoch exactly enough for a chart
 * (seconds would lose about two minutes at today's dates), so the x values are epoch minutes.
 */
object AxisTime {
    /** The epoch seconds of an x value. */
    fun toSeconds(value: Float): Long = (value.toDouble() * 60.0).toLong()
}
