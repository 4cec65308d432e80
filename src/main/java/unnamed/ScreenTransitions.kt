package unnamed

import android.app.Activity
import android.content.Context

/** The screen's width in pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Whether the activity's window plays its enter/return transitions over the screen below (the tariff details pager
 * allows them while it is on top and blocks them while another screen covers it). Nothing while detached.
 */
fun Activity?.setTransitionAllowed(allowed: Boolean) {
    val window = this?.window ?: return
    window.allowEnterTransitionOverlap = allowed
    window.allowReturnTransitionOverlap = allowed
}
