package unnamed

import android.view.View

/** Fades views in and out. A null view is ignored. */
object ViewAnimations {

    /** Fades [view] out over [duration] ms after [startDelay] ms, then sets [endVisibility]. */
    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View?, endVisibility: Int, duration: Long, startDelay: Long = 0L, endAction: (() -> Unit)? = null) {
        if (view == null) return
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .withEndAction {
                view.visibility = endVisibility
                view.alpha = 1f
                endAction?.invoke()
            }
    }

    /** Makes [view] visible from transparent and fades it in over [duration] ms after [startDelay] ms. */
    @JvmStatic
    @JvmOverloads
    fun fadeIn(view: View?, duration: Long, startDelay: Long = 0L) {
        if (view == null) return
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(duration).setStartDelay(startDelay)
    }

    /** Turns [view] to [degrees] over [duration] ms. */
    @JvmStatic
    fun rotate(view: View?, degrees: Float, duration: Long) {
        if (view == null) return
        view.animate().cancel()
        view.animate().rotation(degrees).setDuration(duration)
    }
}
