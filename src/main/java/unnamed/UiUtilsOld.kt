package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Two-colour texts of prices: the figure in one colour, its unit in another. */
object UiUtilsOld {

    /** [text] in [textColor] followed by " [tail]" in [tailColor] (no tail when it is empty). */
    fun buildSpannableWithTail(text: String, tail: String, textColor: Int, tailColor: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(ForegroundColorSpan(textColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (tail.isNotEmpty()) {
            val start = builder.length
            builder.append(' ').append(tail)
            builder.setSpan(ForegroundColorSpan(tailColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * [text] whose last word (after its last space) is the unit: the figure in [textColor], the unit in [unitColor];
     * all of it in [textColor] when there is no space or the last word is a digit group of the figure ("+5 502,37").
     */
    fun buildSpannable(text: String, textColor: Int, unitColor: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val split = text.lastIndexOf(' ').takeUnless { it + 1 < text.length && text[it + 1].isDigit() } ?: -1
        val end = if (split > 0) split else text.length
        builder.setSpan(ForegroundColorSpan(textColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (split > 0) builder.setSpan(ForegroundColorSpan(unitColor), split, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** A position's ISIN as the information row shows it. */
    fun getSpannableISIN(context: android.content.Context, isin: String): SpannableStringBuilder = SpannableStringBuilder(isin)
}
