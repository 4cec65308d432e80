package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Small view animations.
 */
object AnimUtils {

    /** Moves the text colour of view from one colour to another over durationMillis. */
    @JvmStatic
    fun animateTextColor(view: TextView, fromColor: Int, toColor: Int, durationMillis: Long) {
        ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = durationMillis
            addUpdateListener { view.setTextColor(it.animatedValue as Int) }
            start()
        }
    }
}
