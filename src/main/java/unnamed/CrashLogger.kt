package unnamed

import android.util.Log

/**
 * Non-fatal errors worth a crash report; written to logcat.
 */
object CrashLogger {
    private const val TAG = "BrokerCrash"

    @JvmStatic
    fun log(error: Throwable) {
        Log.w(TAG, error.message, error)
    }
}
