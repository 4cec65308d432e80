package unnamed

import java.util.Locale

/** The locale texts and amounts are shown in. */
object AppLocale {
    @JvmStatic
    fun current(): Locale = Locale.getDefault()
}
