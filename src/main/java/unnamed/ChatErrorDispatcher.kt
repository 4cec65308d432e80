package unnamed

/** The one chat error listener of the app; it hands errors to the chat screen last created (callback). */
object ChatErrorDispatcher {
    @JvmStatic
    var callback: ChatErrorListener? = null

    @JvmStatic
    val instance: ChatErrorListener = ChatErrorListener { error -> callback?.onError(error) }
}
