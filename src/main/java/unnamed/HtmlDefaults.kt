package unnamed

/** What a WebView showing an HTML text built in the app loads it with (loadDataWithBaseURL). */
object HtmlDefaults {
    /** Relative links and pictures of the text resolve against the app's assets. */
    const val baseUrl = "file:///android_asset/"
    const val mimeType = "text/html"
    /** No history entry of its own: going back leaves the page. */
    val historyUrl: String? = null
}
