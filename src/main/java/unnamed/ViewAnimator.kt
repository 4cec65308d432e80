package unnamed

import android.view.View

/** Fades of whole screen parts (content, shimmer, empty stub): a null view is skipped. */
object ViewAnimator {

    /** Shows the view and fades it in from transparent over [duration] ms after [delay] ms. */
    fun fadeIn(view: View?, duration: Long, delay: Long) {
        view ?: return
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).setListener(null).start()
    }

    /** Fades the view out, then gives it [visibility] (GONE or INVISIBLE) and runs [action]. */
    fun fadeOut(view: View?, visibility: Int, duration: Long, delay: Long, action: () -> Unit = {}) =
        fadeOutWithAction(view, visibility, duration, delay, action)

    /** As [fadeOut], then runs [action]. */
    fun fadeOutWithAction(view: View?, visibility: Int, duration: Long, delay: Long, action: () -> Unit) {
        view ?: return
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).withEndAction {
            view.visibility = visibility
            view.alpha = 1f
            action()
        }.start()
    }

    /** Brings the view's content back to its top (scrollY 0), animated over [duration] ms after [delay] ms. */
    fun animateScroll(view: View?, duration: Long, delay: Long) {
        view ?: return
        android.animation.ObjectAnimator.ofInt(view, "scrollY", view.scrollY, 0).apply {
            this.duration = duration
            startDelay = delay
        }.start()
    }
}
