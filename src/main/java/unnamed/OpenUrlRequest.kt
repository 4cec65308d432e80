package unnamed

/** Opens [url] outside the app (a TRANSIT action). */
data class OpenUrlRequest(val url: String, val analyticsId: String?) : Action
