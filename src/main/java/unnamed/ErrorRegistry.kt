package unnamed

/**
 * Sorts the chat's errors (ChatError.type) for the screen that registered last: session/HTTP calls, the channel
 * stream, the client's chat account, the connection, a banned visitor, anything else. A stream whose channel identity
 * is missing is critical; a session that cannot be built (no chat address), a dropped socket or a failed call is not
 * (the stream reconnects; a critical error would rebuild a session that fails again at once, over and over).
 */
object ErrorRegistry : ChatErrorListener {
    interface Listener {
        fun onHttpError(message: String, isCritical: Boolean)
        fun onStreamError(message: String, isCritical: Boolean)
        fun onAccountBlocked(message: String, isCritical: Boolean)
        fun onConnectionError(message: String, isCritical: Boolean)
        fun onVisitorBanned(message: String, isCritical: Boolean)
        fun onUnknownError(message: String, isCritical: Boolean)
    }

    @Volatile
    private var listener: Listener? = null

    /** [listener] hears the errors from now on, in place of the one registered before. */
    fun register(listener: Listener) {
        this.listener = listener
    }

    override fun onError(error: ChatError) {
        val target = listener ?: return
        val message = error.message ?: error.type
        when (error.type) {
            "LOAD_USER_ERROR", "LOAD_HISTORY_ERROR", "SEND_MESSAGE_ERROR", "SEND_FILE_ERROR", "WIDGET_ERROR", "MARK_READ_ERROR" ->
                target.onHttpError(message, false)
            "INCORRECT_ACCESS_TOKEN" -> target.onStreamError(message, true)
            "BUILD_SESSION_ERROR" -> target.onStreamError(message, false)
            "ACCOUNT_BLOCKED" -> target.onAccountBlocked(message, true)
            "CHANNELS_SOCKET_ERROR", "UPDATES_SOCKET_ERROR" -> target.onConnectionError(message, false)
            "VISITOR_BANNED" -> target.onVisitorBanned(message, true)
            else -> target.onUnknownError(message, false)
        }
    }
}
