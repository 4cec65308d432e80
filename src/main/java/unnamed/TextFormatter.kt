package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/** Text the server sends, made ready for a TextView. */
object TextFormatter {
    /** The server's HTML markup as styled text ([HtmlText.htmlToCharSequence]). */
    @JvmStatic
    fun format(context: Context, text: String): CharSequence = HtmlText.htmlToCharSequence(context, text)

    /** [text] with the characters from [start] up to [end] in the colour resource [colorRes]; plain without a context. */
    @JvmStatic
    fun colorize(context: Context?, text: String, colorRes: Int, start: Int, end: Int): CharSequence {
        if (context == null) return text
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
