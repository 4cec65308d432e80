package unnamed

/** What a ChatController reports back to its screen. */
interface ChatControllerCallback {
    fun showError(message: String)
}
