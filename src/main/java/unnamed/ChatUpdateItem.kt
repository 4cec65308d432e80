package unnamed

/**
 * A widget of the support chat and where it stands: the portfolio it is for, its kind, its status, the message it
 * came in and its instance id (the presenter saves the instance id; a widget message with the same instance id
 * replaces the item).
 */
data class ChatUpdateItem(
    val accountId: String?,
    val widgetType: String?,
    val status: String,
    val msgId: String,
    val instanceId: String,
    val messageWrapper: MessageWrapper?
)
