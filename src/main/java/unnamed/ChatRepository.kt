package unnamed

import io.reactivex.Observable

/** The trading chat's data: messages kept per channel id, and the client's chat identity from the broker. */
class ChatRepository {
    val channels = LinkedHashMap<String, ChannelMessages>()

    companion object {
        /** GET api/chat/trading/user/info on the broker API (its client adds Authorization and Device-Id). */
        @JvmStatic
        fun getChatUserInfo(): Observable<ChatUserInfo> =
            BrokerClient.getInstance().create(SupportChatApi::class.java)
                .getTradingUserInfo(null, null)
                .map { ChatUserInfo.from(it) }

        /** GET api/chat/support/user/info: the client's identity for the support chat. */
        @JvmStatic
        fun getSupportChatUserInfo(): Observable<ChatUserInfo> =
            BrokerClient.getInstance().create(SupportChatApi::class.java)
                .getSupportUserInfo(null, null)
                .map { ChatUserInfo.from(it) }
    }
}
