package unnamed

import android.content.Context
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.stream.ChannelStream

/**
 * The one channel stream of the Execute tab (ExecutePresenter): made by [create], dropped by [reset]. Critical chat
 * errors turn reconnecting off ([setAutoReconnect]); a new stream allows it again.
 */
object StreamHolder {
    private var stream: ChannelStream? = null

    @Volatile
    private var reconnect = true

    fun isRunning(): Boolean = stream != null

    fun current(): ChannelStream? = stream

    fun setAutoReconnect(enabled: Boolean) {
        reconnect = enabled
    }

    /** Destroys the current stream (its socket closed, its listeners dropped). */
    fun reset() {
        stream?.destroy()
        stream = null
    }

    /**
     * A started stream of the desk's channels for the client [user] ([userName]), errors to [session]'s listener;
     * null without a context. [config] says where the chat lives (read by the stream as it connects), [defaults]
     * the stream's flags.
     */
    fun create(
        context: Context?,
        userName: String,
        user: ChatUserDisplay?,
        config: PsmChatSettings,
        session: ChatStorage.Session,
        chatRepository: ChatRepository,
        accountAnalytics: AccountAnalytics,
        analytics: Analytics2,
        serviceProviderBuilder: Any?,
        defaults: StreamDefaults
    ): ChannelStream? {
        if (context == null) return null
        reset()
        reconnect = true
        val created = ChannelStream(
            context.applicationContext ?: context,
            defaults.flags,
            HttpClientGeneratorImpl(),
            session.listener(),
            serviceProviderBuilder
        ) { reconnect }
        stream = created
        created.start()
        return created
    }
}
