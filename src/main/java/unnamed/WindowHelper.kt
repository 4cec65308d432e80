package unnamed

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The status bar of a screen's window. */
object WindowHelper {

    /**
     * Colours the status bar with [colorRes]; [lightBar] true asks for dark icons (a light bar),
     * false for light icons. Nothing happens without an activity.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity?, lightBar: Boolean, @ColorRes colorRes: Int) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        val decor = window.decorView
        decor.systemUiVisibility = if (lightBar) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
