package unnamed

import kotlin.math.floor
import kotlin.math.log10

/** Decimal places of numbers. */
object DecimalUtils {
    /**
     * How many decimals show a span of [range] with three significant digits (100 and more: 0,
     * 1 to 10: 2, 0.01: 4); -1 for a span of zero or less.
     */
    fun decimalCount(range: Float): Int {
        if (!(range > 0f) || range.isInfinite()) return -1
        return (2 - floor(log10(range.toDouble())).toInt()).coerceAtLeast(0)
    }
}
