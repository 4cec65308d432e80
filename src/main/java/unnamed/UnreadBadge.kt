package unnamed

/** The count of unread trading-chat messages over all the desk's channels (ExecutePresenter keeps it current). */
object UnreadBadge {
    @Volatile
    var count: Int = 0
        private set

    fun update(count: Int) {
        this.count = count
    }
}
