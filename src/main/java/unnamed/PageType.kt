package unnamed

/** The account-opening pages (OpenPresenterBase.load): which offer the client's accounts are listed for. */
enum class PageType {
    /** An account at the foreign broker (IB), opened from one of the client's brokerage accounts. */
    OPEN_IB
}
