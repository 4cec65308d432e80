package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Message counts the tab badges show: the support chat's unread messages (Support tab) and the
 * trading chat's (the trading chat opens from the Execute tab).
 */
object MessagesStore {
    private val tradingChatUnread = BehaviorSubject.createDefault(0)

    /** Unread support chat messages (the session's chat counter). */
    fun unreadMessagesCount(): Observable<Int> = SessionStore.chatCount()

    /** Unread trading chat messages, added to the Execute tab badge. */
    fun execBadgeCount(): Observable<Int> = tradingChatUnread.take(1)
}
