package unnamed

import android.content.Context

/** One chat connection: the account host, the user's chat token and the session that talks to the service. */
class ChatStream(val flags: Int) {
    var context: Context? = null
    var errorListener: ChatErrorListener? = null
    var account: String? = null
    var token: String? = null
    var session: ChatSessionImpl? = null

    /** Opens the channel list socket and, with a channel id, that channel's history and updates. */
    fun start(channelId: String?) {
        session?.start(channelId)
    }

    /** A widget's chosen fields go to the callback the widget item names. */
    fun sendSelection(channelId: String, callbackUrl: String, fields: Map<String, String>) {
        session?.sendWidgetAction(callbackUrl, fields)
    }

    fun stop() {
        session?.stop()
    }
}
