package unnamed

import android.view.View

/**
 * Setup shared by the navigation bar items: an item is a tap target, so it takes clicks and focus.
 */
object ViewSetup {
    fun setUp(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }
}
