package unnamed

/** The chat style the app has set for its chat screens; null keeps the chat theme's own colours. */
object ChatStyles {
    @JvmStatic
    var current: ChatStyle? = null
}
