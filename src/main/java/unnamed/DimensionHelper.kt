package unnamed

import android.content.Context

/** Sizes computed from the screen. */
object DimensionHelper {

    /** The width of one cell of the note's observation table: the screen's width shared by its four columns. */
    @JvmStatic
    fun cellWidth(context: Context): Int = context.resources.displayMetrics.widthPixels / 4
}
