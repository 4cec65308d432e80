package unnamed

import com.google.gson.Gson
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.ChatTradingToken
import ru.ralvoza.finance.network.model.ChatUserInfoResponse

/**
 * The client's trading-chat identity from the broker: client id, the chat token (ChatTradingToken JSON, sent to the
 * chat service in header atonlinetoken), whether the chat is enabled, and the desk's phone.
 */
class ChatUserInfo(
    val clientId: String?,
    val token: String?,
    val chatEnabled: Boolean,
    val companyPhone: String?,
    val displayName: String?
) {
    fun isAuthorized(): Boolean = chatEnabled && clientId != null && token != null

    companion object {
        /** A token only when id, hash and expiry are all present (as TradingChatUserInfoAction builds it). */
        @JvmStatic
        fun from(response: ChatUserInfoResponse): ChatUserInfo {
            val id = response.id
            val hash = response.hash
            val expires = response.expires
            val token = if (id != null && hash != null && expires != null) {
                Gson().toJson(ChatTradingToken(id.toLong(), hash, expires))
            } else null
            return ChatUserInfo(id, token, response.chatEnabled, response.companyPhone, response.displayName)
        }
    }
}
