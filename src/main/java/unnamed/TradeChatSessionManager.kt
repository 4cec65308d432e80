package unnamed

/** The trading chat's open sessions by channel (those the chat screen keeps in ChatSessionStoreImpl). */
class TradeChatSessionManager {
    fun sessionFor(channelId: String): ChannelSession = ChannelSession(channelId)

    class ChannelSession(val channelId: String) {
        /** The channel's open session, null when no chat screen has opened it. */
        fun channelSession(): ChatSessionImpl? = ChatSessionStoreImpl.sessions[channelId]
    }
}
