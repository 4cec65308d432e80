/*
 * Turns a currency code into the sign shown after an amount; the Context and language overloads
 * only choose a locale and pass it to the Locale version.
 */
package unnamed

import android.content.Context
import java.util.Currency
import java.util.Locale

/** The sign shown after an amount for a currency code ("RUB"/"RUR" -> "₽", "USD" -> "$"). */
object CurrencyFormatter {

    @JvmStatic
    fun format(locale: Locale, code: String?): String {
        if (code == null) return ""
        // Rouble codes are matched ignoring case before the JDK lookup.
        if (code.equals("RUB", true) || code.equals("RUR", true)) return "₽"
        return try {
            Currency.getInstance(code.uppercase(Locale.ROOT)).getSymbol(locale)
        } catch (e: IllegalArgumentException) {
            // Unknown codes fall back to the code itself, so "AB" shows "AB".
            code
        }
    }

    @JvmStatic
    fun format(context: Context?, code: String?): String {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        return format(locale, code)
    }

    @JvmStatic
    fun getCurrencySymbol(language: String?, code: String?): String =
        format(if (language.isNullOrEmpty()) Locale.getDefault() else Locale(language), code)
}
