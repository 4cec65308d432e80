package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/** The table cells' price and percent texts: "+12,5 ₽" and "+1,5%" (a sign only when asked), a percent in [colorRes] when given. */
object PriceFormatter {
    fun formatPrice(context: Context, value: Double, currencySymbol: String, showSign: Boolean = false): CharSequence =
        DateFormatter.formatChange(value, currencySymbol, MoneyDecimals.Mode.TWO_NO_ON_ZERO, showSign, true)

    fun formatPercent(context: Context, value: Double, showSign: Boolean = false, colorRes: Int? = null): CharSequence {
        val text = SpannableString(DateFormatter.formatPercent(value, MoneyDecimals.Mode.TWO_NO_ON_ZERO, showSign))
        if (colorRes != null) {
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
