/*
 * Converts dp to whole pixels by the display density, dropping any fraction.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

object ResourceUtils {
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
