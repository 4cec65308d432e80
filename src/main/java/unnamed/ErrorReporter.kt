package unnamed

import android.util.Log

/** Reports a failure the screen handled itself (nothing is shown to the client): to the log. */
object ErrorReporter {

    @JvmStatic
    @JvmOverloads
    fun report(error: Throwable? = null) {
        Log.w("ErrorReporter", "handled failure", error)
    }
}
