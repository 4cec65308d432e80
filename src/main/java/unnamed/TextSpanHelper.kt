package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/** Colours part of a text. */
object TextSpanHelper {

    /**
     * [text] with the characters from [start] (inclusive) to [end] (exclusive) in colour [colorRes];
     * the range is clipped to the text, and the text is returned plain without a context.
     */
    @JvmStatic
    fun colorize(context: Context?, text: String, colorRes: Int, start: Int, end: Int): CharSequence {
        val s = start.coerceIn(0, text.length)
        val e = end.coerceIn(s, text.length)
        if (context == null || s == e) return text
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
