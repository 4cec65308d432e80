package unnamed

import java.net.URI

/** Links of the server's forms, which may be relative to the API's address. */
object UrlBuilder {
    /** [url] resolved against [baseUrl]: an absolute url stays as it is, a relative one joins the base. */
    @JvmStatic
    fun combine(url: String, baseUrl: String): URI {
        val base = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        return URI(base).resolve(url.trim())
    }
}
