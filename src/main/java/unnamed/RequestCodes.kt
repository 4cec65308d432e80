package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Request codes (also notification ids) for the push notifications' PendingIntents: each call gives a
 * new one, above the fixed 101 the plain pushes share.
 */
object RequestCodes {
    private val last = AtomicInteger(101)

    @JvmStatic
    fun next(): Int = last.incrementAndGet()
}
