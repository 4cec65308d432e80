package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Small activity helpers of MainActivity and NotificationService. */
object ActivityUtils {

    /** Paints the status bar with [color] and sets its light (dark icons) flag. */
    @JvmStatic
    fun setupStatusBar(activity: Activity, light: Boolean, @ColorRes color: Int) {
        val window = activity.window ?: return
        window.statusBarColor = ContextCompat.getColor(activity, color)
        val decor = window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** True when a fragment of the class named [fragmentClassName] is resumed in [activity]. */
    @JvmStatic
    fun isActivityRunning(activity: FragmentActivity, fragmentClassName: String): Boolean {
        return activity.supportFragmentManager.fragments.any { it.javaClass.name == fragmentClassName && it.isResumed }
    }

    /** Dismisses [dialog] when it is showing; a window already gone is ignored. */
    @JvmStatic
    fun dismissSafely(dialog: Dialog?) {
        try {
            if (dialog?.isShowing == true) dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window was already detached
        }
    }
}
