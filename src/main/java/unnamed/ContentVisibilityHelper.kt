package unnamed

import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Moves a content container's children to a new gravity with an animated layout change: the currency choice puts its
 * content centred vertically (Gravity.CENTER_VERTICAL, 16) while the empty stub is shown, and back to none (0).
 */
class ContentVisibilityHelper {

    fun animate(container: ViewGroup, gravity: Int) {
        TransitionManager.beginDelayedTransition(container)
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            (child.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = gravity
                child.layoutParams = it
            }
        }
    }

    companion object {
        val instance = ContentVisibilityHelper()
    }
}
