package unnamed

import android.text.TextUtils

/**
 * Builds the HTML page a news item of the glass case is shown in (GlassCaseNewsFragment's WebView): the item's own
 * HTML under a title, with the app's font (from the assets) and the sizes, width and paddings set on the builder.
 */
class NewsRenderer private constructor(private val body: String) {

    private var style = ""
    private var title = ""
    private var baseUrl: String? = null
    private var contentWidth = "100%"
    private var font: String? = null
    private var textSizePx = 14
    private var lineHeightPx = 20
    private var padding = intArrayOf(0, 0, 0, 0)

    fun withDefaultStyle(): NewsRenderer = apply {
        style = "img{max-width:100%;height:auto;} a{color:#1a73e8;word-break:break-word;} h1{font-size:1.4em;}"
    }

    fun title(title: String): NewsRenderer = apply { this.title = title }

    /** Relative links and images of the item resolve against this address. */
    fun baseUrl(url: String): NewsRenderer = apply { baseUrl = url }

    /** Width of the content; without a unit the value is a percentage of the page. */
    fun contentWidth(width: Int, unit: String?): NewsRenderer = apply { contentWidth = "$width${unit ?: "%"}" }

    /** A font file of the app's assets. */
    fun font(assetFile: String): NewsRenderer = apply { font = assetFile }

    fun textSize(sizePx: Int, lineHeightPx: Int): NewsRenderer = apply {
        textSizePx = sizePx
        this.lineHeightPx = lineHeightPx
    }

    fun padding(left: Int, top: Int, right: Int, bottom: Int): NewsRenderer = apply {
        padding = intArrayOf(left, top, right, bottom)
    }

    /** The whole page; [darkTheme] draws light text on dark, [justify] justifies the paragraphs. */
    fun build(darkTheme: Boolean, justify: Boolean): String {
        val fontFace = font?.let { "@font-face{font-family:'NewsFont';src:url('${defaultBaseUrl()}$it');} " } ?: ""
        val family = if (font != null) "'NewsFont',sans-serif" else "sans-serif"
        val colors = if (darkTheme) "color:#ffffff;background:#000000;" else "color:#000000;background:#ffffff;"
        val align = if (justify) "text-align:justify;" else ""
        val base = baseUrl?.let { "<base href=\"$it\">" } ?: ""
        val heading = if (title.isEmpty()) "" else "<h1>${TextUtils.htmlEncode(title)}</h1>"
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">$base<style>$fontFace" +
            "body{margin:0;padding:${padding[1]}px ${padding[2]}px ${padding[3]}px ${padding[0]}px;width:$contentWidth;" +
            "box-sizing:border-box;font-family:$family;font-size:${textSizePx}px;line-height:${lineHeightPx}px;$colors$align}" +
            "$style</style></head><body>$heading$body</body></html>"
    }

    companion object {
        @JvmStatic
        fun create(html: String): NewsRenderer = NewsRenderer(html)

        /** The WebView's base address: the app's assets, where the page's font is. */
        @JvmStatic
        fun defaultBaseUrl(): String = "file:///android_asset/"

        @JvmStatic
        fun mimeType(): String = "text/html"

        @JvmStatic
        fun historyUrl(): String? = null
    }
}
