package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Small view helpers of the positions screen. */
object UiExtensions {

    /**
     * A signed amount [text] followed by the currency [symbol], in [positiveColor] unless it is negative (then
     * [negativeColor]); colours are resolved colour values.
     */
    @JvmStatic
    fun viewChangePositive(text: String, symbol: String?, positiveColor: Int, negativeColor: Int): CharSequence {
        val full = if (symbol.isNullOrEmpty()) text else "$text $symbol"
        val color = if (text.trimStart().startsWith("-")) negativeColor else positiveColor
        return SpannableStringBuilder(full).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
