package unnamed

/** Makes a link of a form absolute (a relative one is taken against the broker API's address). */
fun interface UrlResolver {
    /** Null stays null. */
    fun resolve(url: String?): String?
}
