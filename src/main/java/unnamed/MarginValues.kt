package unnamed

/** An element's outer margins in dp, as the server sends them; a null side keeps the default. */
data class MarginValues(
    @JvmField val left: Int?,
    @JvmField val top: Int?,
    @JvmField val right: Int?,
    @JvmField val bottom: Int?,
)
