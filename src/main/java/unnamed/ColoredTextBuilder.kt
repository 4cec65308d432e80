package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/** A text in one colour (a colour resource), as the profit lines show it. */
object ColoredTextBuilder {
    @JvmStatic
    fun build(context: Context, text: CharSequence, colorRes: Int): SpannableStringBuilder =
        SpannableStringBuilder(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
