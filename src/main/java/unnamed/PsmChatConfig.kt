package unnamed

import io.reactivex.subjects.BehaviorSubject
import ru.ralvoza.finance.feature.chat.data.ChannelInfo

/**
 * The chat's current addresses and user, set when a chat stream is built, and the channel list that the channels
 * socket keeps up to date (channelIds).
 */
object PsmChatConfig {
    var userId: String? = null
    var socketUrl: String? = null
    var historyUrl: String? = null
    var actionUrl: String? = null
    var sessionToken: String? = null
    var activeController: Any? = null
    var callback: Any? = null
    var themeHolder: ThemeHolder? = ThemeHolder()
    val channelIds: BehaviorSubject<List<ChannelInfo>> = BehaviorSubject.create()

    /**
     * The socket, history and action addresses on [account]: a null [actionPort] falls back to [historyPort]; an empty
     * port produces an address with no port.
     */
    fun setAddresses(account: String, historyPort: String, actionPort: String?) {
        socketUrl = address("wss", account, historyPort)
        historyUrl = address("https", account, historyPort)
        actionUrl = address("https", account, actionPort ?: historyPort)
    }

    private fun address(scheme: String, account: String, port: String): String =
        if (port.isEmpty()) String.format("%s://%s/", scheme, account) else String.format("%s://%s:%s/", scheme, account, port)

    /** The channel and theme type the open chat shows; refresh() publishes them. */
    class ThemeHolder {
        var first: String? = null
        var second: String? = null
        val changes: BehaviorSubject<Pair<String?, String?>> = BehaviorSubject.create()

        fun refresh() {
            changes.onNext(first to second)
        }
    }
}
