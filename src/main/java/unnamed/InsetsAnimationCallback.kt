package unnamed

import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Moves a bottom sheet with the keyboard: when the IME inset animates, the view starts translated
 * back to where it was before the layout change and slides to its new place with the animation.
 */
class InsetsAnimationCallback(private val view: View) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    private val location = IntArray(2)
    private var startY = 0
    private var startTranslationY = 0

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        view.getLocationOnScreen(location)
        startY = location[1]
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat,
    ): WindowInsetsAnimationCompat.BoundsCompat {
        view.getLocationOnScreen(location)
        startTranslationY = startY - location[1]
        view.translationY = startTranslationY.toFloat()
        return bounds
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val ime = runningAnimations.firstOrNull { it.typeMask and WindowInsetsCompat.Type.ime() != 0 }
        if (ime != null) {
            view.translationY = startTranslationY * (1f - ime.interpolatedFraction)
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationY = 0f
    }
}
