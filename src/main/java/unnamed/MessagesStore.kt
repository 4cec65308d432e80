package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Message counts the tab badges show: the support chat's unread messages (Support tab) and the
 * trading chat's (the trading chat opens from the Execute tab).
 */
object MessagesStore {
    /** Unread trading chat messages over the desk's channels (UnreadBadge.update keeps it current). */
    internal val tradingChatUnread = BehaviorSubject.createDefault(0)

    /** Unread support chat messages (the session's chat counter). */
    fun unreadMessagesCount(): Observable<Int> = SessionStore.chatCount()

    /** Unread trading chat messages, added to the Execute tab badge (in step with SessionStore's counts, which it is zipped with). */
    fun execBadgeCount(): Observable<Int> = SessionStore.execCounts().map { it[3] }
}
