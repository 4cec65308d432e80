package unnamed

import android.util.Log

/** Records a non-fatal error for the crash report (the log, here). */
object CrashReporter {
    @JvmStatic
    fun report(error: Throwable) {
        Log.e("CrashReporter", error.message, error)
    }
}
