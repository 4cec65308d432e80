package unnamed

/** Holds the one chat stream of the app and whether it is ready to show a chat. */
object ChatStreamProvider {
    val state = State()

    class State {
        var stream: ChatStream? = null
        var isReady = false
    }
}
