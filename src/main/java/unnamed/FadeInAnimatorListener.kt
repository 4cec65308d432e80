package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * AppUtils2.fadeIn's listener: the view was made visible at alpha 0 for the fade; when the fade ends
 * it gets back the alpha it had before, and a cancelled fade also gives back its earlier visibility.
 */
class FadeInAnimatorListener(
    private val prevAlpha: Float,
    private val prevVisibility: Int,
    private val view: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        view.visibility = prevVisibility
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = prevAlpha
    }
}
