package unnamed

import android.content.Context

/**
 * The form elements' colour parser: a colour name the server sends (a [NamedColor] name or a
 * colour string such as "#RRGGBB") as a colour value, null when it is neither
 * ([AppUtils2.resolveColor]). The element adapters hold it (ChatSessionHolder), gradients take it.
 */
object ColorResolver {
    @JvmStatic
    fun parseColor(context: Context, value: String): Int? = AppUtils2.resolveColor(context, value)
}
