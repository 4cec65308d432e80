package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat

/**
 * Text from the broker that may carry HTML markup (bold, links, line breaks), as styled text for a
 * TextView. Null gives an empty string.
 */
fun htmlToCharSequence(context: Context, text: String?): CharSequence =
    if (text == null) "" else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
