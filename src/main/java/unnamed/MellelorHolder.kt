package unnamed

import android.content.Context

/**
 * The app's one support-chat session (the chat SDK's entry): opened for the client's support-chat identity at
 * the chat service (PsmChatSettings' host and action port, like the trading chat), kept until closed or until
 * another identity opens one.
 */
class MellelorHolder {
    private var current: SupportChatSession? = null
    private var currentKey: String? = null

    fun session(): SupportChatSession? = current

    /** The session for [info] (reused while the address and token are the same); null when the chat's address is not set. */
    @Synchronized
    fun open(context: Context, info: ChatUserInfo): SupportChatSession? {
        val token = info.token ?: return null
        val host = PsmChatSettings.psmChatAccount ?: return null
        val port = PsmChatSettings.psmChatActionPort ?: return null
        val url = "https://$host:$port/"
        current?.let { if (url + token == currentKey) return it }
        close()
        val session = SupportChatSession(url, token, HttpClientGeneratorImpl().create(context))
        current = session
        currentKey = url + token
        return session
    }

    @Synchronized
    fun close() {
        current?.close()
        current = null
        currentKey = null
    }

    companion object {
        @JvmStatic
        val instance = MellelorHolder()
    }
}
