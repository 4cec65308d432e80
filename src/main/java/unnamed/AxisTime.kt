package unnamed

/**
 * Time on a chart's x axis. A float holds whole numbers exactly only up to 2^24, so epoch minutes (about 29.9 million
 * today) would keep only every second minute; the x values are minutes since 2010-01-01 UTC, exact until November 2041.
 */
object AxisTime {
    private const val BASE_MINUTES = 21_038_400L

    /** The x value of epoch [millis]. */
    fun fromMillis(millis: Long): Float = (millis / 60_000 - BASE_MINUTES).toFloat()

    /** The epoch seconds of an x value. */
    fun toSeconds(value: Float): Long = ((value.toDouble() + BASE_MINUTES) * 60.0).toLong()
}
