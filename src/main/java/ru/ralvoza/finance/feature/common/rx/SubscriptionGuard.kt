package ru.ralvoza.finance.feature.common.rx

/**
 * Lets events through while active: a screen makes one per view and releases it when the view goes,
 * so clicks that arrive later are dropped.
 */
class SubscriptionGuard {
    @Volatile
    private var active = true

    fun isActive(): Boolean = active

    fun isSubscriptionLive(): Boolean = active

    /** Stops letting events through; calling it again changes nothing. */
    fun release() {
        active = false
    }

    fun cancel() = release()

    fun dispose() = release()

    fun clear() = release()
}
