package unnamed

import android.util.Log

/**
 * Error log of the app: throwables go to logcat under one tag (the reporting service is not part of the app).
 */
object Logger {
    private const val TAG = "BrokerApp"

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }
}
