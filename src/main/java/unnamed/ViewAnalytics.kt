package unnamed

import android.util.Log
import android.view.View

/** Screen-view analytics: a shown screen is logged by its root view's id name (or class) to the analytics log. */
object ViewAnalytics {
    private const val TAG = "ViewAnalytics"

    @JvmStatic
    fun trackView(view: View) {
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        Log.i(TAG, "view_shown ${name ?: view.javaClass.simpleName}")
    }
}
