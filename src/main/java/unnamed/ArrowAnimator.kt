package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** The advertisement screens' "scroll on" arrow: it bobs up and down while the screen is shown. */
object ArrowAnimator {

    private const val DURATION_MS = 800L

    /** Moves [view] up by [heightFraction] of the screen's height and back, over and over. */
    @JvmStatic
    fun animate(view: View, heightFraction: Float) {
        val distance = view.resources.displayMetrics.heightPixels * heightFraction
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance).apply {
            duration = DURATION_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
    }
}
