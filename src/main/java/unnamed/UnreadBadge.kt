package unnamed

/** The count of unread trading-chat messages over all the desk's channels (ExecutePresenter keeps it current); MessagesStore keeps it for the Execute tab's badge. */
object UnreadBadge {
    val count: Int
        get() = MessagesStore.tradingChatUnread.value ?: 0

    fun update(count: Int) {
        MessagesStore.tradingChatUnread.onNext(count)
    }
}
