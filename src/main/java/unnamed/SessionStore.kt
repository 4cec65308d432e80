package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * What the app keeps about the current session between screens: the counts of orders and reports
 * waiting for a signature (the Execute tab badge), other pending items, the support chat counter,
 * and the last trade and report ids the live updates named. clear() forgets it all.
 */
object SessionStore {

    @get:JvmName("instanceValue")
    val instance: SessionStore get() = this

    private val trades = BehaviorSubject.createDefault(0)
    private val reports = BehaviorSubject.createDefault(0)
    private val additional = BehaviorSubject.createDefault(0)
    private val chat = BehaviorSubject.createDefault(0)

    var tradesCount: Int
        get() = trades.value ?: 0
        set(value) = trades.onNext(value)

    var reportsCount: Int
        get() = reports.value ?: 0
        set(value) = reports.onNext(value)

    @Volatile
    var lastTradeId: Long? = null
        private set

    @Volatile
    var lastReportId: Long? = null
        private set

    /** Orders and reports waiting for a signature. */
    fun badgeCount(): Observable<Int> = execCounts().map { it[0] + it[1] }

    /** Other items waiting for the client (documents to accept, fund applications). */
    fun additionalBadgeCount(): Observable<Int> = execCounts().map { it[2] }

    /**
     * The Execute tab badge's counts (orders, reports, other items, unread trading chat messages), all again whenever
     * one changes: the badge zips the streams made of them, so each gives one value a change and they stay in step.
     */
    internal fun execCounts(): Observable<IntArray> =
        Observable.combineLatest(trades, reports, additional, MessagesStore.tradingChatUnread) { t, r, a, c -> intArrayOf(t, r, a, c) }

    /** The count of notifications not yet seen. */
    fun observeCount(): Observable<Int> = Observable.combineLatest(trades, reports, additional) { t, r, a -> t + r + a }

    fun setCounter(count: Int) = additional.onNext(count)

    fun resetChatCounter() = chat.onNext(0)

    /** Unread support chat messages. */
    fun chatCount(): Observable<Int> = chat

    fun saveTradeId(id: Long) {
        lastTradeId = id
    }

    fun saveReportId(id: Long) {
        lastReportId = id
    }

    /**
     * The session's state for the screens that watch it: 0 nothing pending, 1 the session was left
     * (a relogin is asked for), 2 a document was signed (lists of documents reload).
     */
    private val sessionState = BehaviorSubject.createDefault(0)

    fun setSessionState(state: Int) = sessionState.onNext(state)

    fun observeSessionState(): Observable<Int> = sessionState

    /** The status of the document on the accept screen: 3 loaded, 1 the client must first become a new-IIA user. */
    @Volatile
    private var docStatus = 0

    fun setDocumentStatus(status: Int) {
        docStatus = status
    }

    /** Ids of the chat widget messages that name a document to sign (the newest one is used). */
    private val widgetMessageIds = io.reactivex.subjects.PublishSubject.create<String>()

    fun widgetMessages(): Observable<String> = widgetMessageIds

    /** The support chat's widget [instanceId] that is now the newest. */
    fun save(instanceId: String) = widgetMessageIds.onNext(instanceId)

    /** Back to nothing pending (after a money order is signed). */
    fun reset() = sessionState.onNext(0)

    /** A report was signed: one fewer waits for a signature, and the report lists reload. */
    fun markReportSigned() {
        reportsCount = (reportsCount - 1).coerceAtLeast(0)
        sessionState.onNext(2)
    }

    /** An order changed on its detail screen (rejected, cancelled or signed): the assignment lists reload. */
    fun invalidate() = sessionState.onNext(2)

    /** The count of repo trade orders waiting for a signature. */
    fun saveRepoTrade(count: Int) {
        tradesCount = count
    }

    /** The count of reports waiting for a signature. */
    fun saveReport(count: Int) {
        reportsCount = count
    }

    fun clear() {
        trades.onNext(0)
        reports.onNext(0)
        additional.onNext(0)
        chat.onNext(0)
        sessionState.onNext(0)
        lastTradeId = null
        lastReportId = null
    }
}
