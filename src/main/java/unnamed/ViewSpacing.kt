package unnamed

import android.view.View

/** Sets a view's padding, in pixels as given. */
object ViewSpacing {
    fun apply(target: View, leftPadding: Float, topPadding: Float, rightPadding: Float, bottomPadding: Float) {
        target.setPadding(leftPadding.toInt(), topPadding.toInt(), rightPadding.toInt(), bottomPadding.toInt())
    }
}
