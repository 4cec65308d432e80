package unnamed

import android.view.View

/** Fades views in and out (a null view is ignored), and slides panels open and shut. */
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
        // An earlier animation's listener (RecyclerViewDots' hideThenShow) must not run again at this fade's end.
        view.animate().alpha(1f).setDuration(duration).setStartDelay(startDelay).setListener(null)
    }

    /** Turns [view] to [degrees] over [duration] ms. */
    @JvmStatic
    fun rotate(view: View?, degrees: Float, duration: Long) {
        if (view == null) return
        view.animate().cancel()
        view.animate().rotation(degrees).setDuration(duration)
    }

    /** Shows [view] by growing its height from 0 to its measured height (a panel sliding open). */
    @JvmStatic
    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        animateHeight(view, 0, view.measuredHeight, View.VISIBLE)
    }

    /** Hides [view] by shrinking its height to 0, then sets it GONE. */
    @JvmStatic
    fun collapse(view: View) {
        if (view.visibility == View.GONE) return
        animateHeight(view, view.height, 0, View.GONE)
    }

    private val heightAnimators = java.util.WeakHashMap<View, android.animation.ValueAnimator>()

    private fun animateHeight(view: View, from: Int, to: Int, endVisibility: Int) {
        view.clearAnimation()
        heightAnimators.remove(view)?.cancel()
        view.layoutParams.height = from
        view.visibility = View.VISIBLE
        view.requestLayout()
        android.animation.ValueAnimator.ofInt(from, to).apply {
            duration = 200L
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.visibility = endVisibility
                    view.layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    view.requestLayout()
                    if (heightAnimators[view] === animation) heightAnimators.remove(view)
                }
            })
            heightAnimators[view] = this
            start()
        }
    }

    /** Moves [view]'s background colour from [fromColor] to [toColor] over [duration] ms after [startDelay] ms. */
    @JvmStatic
    fun animateBackgroundColor(view: View?, fromColor: Int, toColor: Int, duration: Long, startDelay: Long) {
        if (view == null) return
        android.animation.ValueAnimator.ofObject(android.animation.ArgbEvaluator(), fromColor, toColor).apply {
            this.duration = duration
            this.startDelay = startDelay
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }
}
