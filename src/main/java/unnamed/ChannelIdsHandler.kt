package unnamed

import kotlin.jvm.internal.Ref
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.data.ChannelInfo

/**
 * The channel list of the chat service, as the trading chat gets it: a chat opened without a channel takes the
 * first channel and opens it; an open channel takes its fresh info (status, message count) and is marked read.
 */
class ChannelIdsHandler(
    val fragment: TradingChatFragment,
    val channelId: Ref.ObjectRef<String?>,
    val isNewChannel: Boolean,
    val streamState: ChatStreamProvider.State
) : (List<ChannelInfo>) -> Unit {
    override fun invoke(channels: List<ChannelInfo>) {
        val current = channelId.element
        val info = if (current == null) channels.firstOrNull() else channels.firstOrNull { it.channelId == current }
        if (info == null || !fragment.isAdded) return
        fragment.channelInfo = info
        fragment.updateStatusBar()
        if (current == null) {
            channelId.element = info.channelId
            // The session opened without a channel is this channel's now (onDestroy closes it by the channel's id).
            info.channelId?.let { id -> ChatSessionStoreImpl.sessions.remove("")?.let { ChatSessionStoreImpl.sessions[id] = it } }
            fragment.reopenChat(info.channelId)
        } else {
            fragment.markRead()
        }
    }
}
