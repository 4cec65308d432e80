package unnamed

import android.text.Html

/**
 * Turns the HTML fragments the broker sends in story and idea texts into plain text.
 */
object HtmlCleaner {
    @JvmStatic
    fun cleanHtml(html: String): String =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replace('\u00A0', ' ').trim()
}
