package unnamed

import android.content.res.Resources

/**
 * Sizes of the screen's system bars.
 */
object ScreenUtils {

    /** Height of the status bar in pixels (the platform's status_bar_height), 0 when it has none. */
    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
