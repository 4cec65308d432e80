package unnamed

import android.os.SystemClock

/**
 * Lets one click through per interval, so a double tap does not run an action twice.
 */
class ClickGate(private val intervalMillis: Long = 500L) {

    private var lastPassed = 0L

    /** True (and the interval starts again) when the last click that passed is older than the interval. */
    fun canPass(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastPassed != 0L && now - lastPassed < intervalMillis) return false
        lastPassed = now
        return true
    }
}
