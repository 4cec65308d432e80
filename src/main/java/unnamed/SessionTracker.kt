package unnamed

import android.util.Log

/**
 * Times the signing flows for analytics: a flow's screen reports when the client leaves it after
 * its job is done (the order was signed and the app went back to where the flow started).
 */
object SessionTracker {
    private const val TAG = "SessionTracker"
    private var lastExit = 0L

    /** The signing flow was left; the time since the previous exit is logged. */
    @JvmStatic
    fun onExit() {
        val now = System.currentTimeMillis()
        Log.i(TAG, "flow exit" + if (lastExit != 0L) " after ${(now - lastExit) / 1000.0}s" else "")
        lastExit = now
    }
}
