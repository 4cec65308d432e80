package unnamed

import android.content.Context
import android.graphics.Color

/** Parses a colour string (#RRGGBB / #AARRGGBB); an unparsable one gives null. */
object ColorParser {
    @JvmStatic
    fun parse(context: Context?, color: String?): Int? =
        try { if (color == null) null else Color.parseColor(color) } catch (e: IllegalArgumentException) { null }
}
