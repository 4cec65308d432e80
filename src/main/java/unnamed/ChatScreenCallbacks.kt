package unnamed

/** What a chat screen shows on behalf of the chat's widgets and dialogs. */
interface ChatScreenCallbacks {
    fun showInfoMessage(message: String)
}
