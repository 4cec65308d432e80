package unnamed

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [text] written in the broker's markdown: **bold**, [words](link) as a tappable link, line breaks kept. */
fun TextView.setMarkdownText(text: String?) {
    val html = android.text.TextUtils.htmlEncode(text.orEmpty())
        .replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>")
        .replace(Regex("\\[(.+?)]\\((.+?)\\)"), "<a href=\"$2\">$1</a>")
        .replace("\n", "<br>")
    setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    movementMethod = LinkMovementMethod.getInstance()
}
