package unnamed

import ru.ralvoza.finance.feature.chat.data.ChannelInfo

/**
 * One row of a chat channel list (the Execute tab's desk channels): its icon (or [placeholderIconRes] while there
 * is none), title, status and unread count, the channel kind ([type], e.g. TRADING_CHANNEL) and the channel
 * itself. [dialogRequired]: a tap first offers the chat-or-call sheet. [hideStatus] leaves the status line out;
 * [description] replaces the channel's own status description when not empty.
 */
class ChannelItem(
    val iconRes: Int,
    val placeholderIconRes: Int,
    val title: String?,
    val status: ChatStatusType,
    val type: String,
    val unreadCount: Int,
    val info: ChannelInfo,
    private val dialogRequired: Boolean,
    val hideStatus: Boolean,
    val description: String
) {
    fun needsDialog(): Boolean = dialogRequired
}
