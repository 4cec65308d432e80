package unnamed

/** The trading chat's component (one for the app): its session manager. */
object TradeChatComponent {
    private val sessionManager = TradeChatSessionManager()

    fun sessionManager(): TradeChatSessionManager = sessionManager
}
