package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat

/** A form text with its HTML links (<a href>) turned into link spans, for a TextView with LinkMovementMethod. */
object TextLinkFormatter {
    fun format(context: Context, value: String?): CharSequence =
        HtmlCompat.fromHtml(value.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
