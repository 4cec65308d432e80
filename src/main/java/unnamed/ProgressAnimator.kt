package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Shows and hides a screen's progress view. With [timeoutMillis] above 0 a shown progress hides
 * itself after that time (a request that never answers does not block the screen for good);
 * [overlay], when given, is shown and hidden with it.
 */
class ProgressAnimator @JvmOverloads constructor(
    private val view: View?,
    private val overlay: View? = null,
    private val timeoutMillis: Long = 0L
) {

    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { hide() }

    fun show() {
        handler.removeCallbacks(hideRunnable)
        view?.visibility = View.VISIBLE
        overlay?.visibility = View.VISIBLE
        if (timeoutMillis > 0) handler.postDelayed(hideRunnable, timeoutMillis)
    }

    fun hide() {
        handler.removeCallbacks(hideRunnable)
        view?.visibility = View.GONE
        overlay?.visibility = View.GONE
    }

    fun start() = show()

    fun stop() = hide()
}
