package unnamed

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The status bar of a screen's window: its colour and whether its icons are dark (a light bar). */
object StatusBarUtils {

    /** [light] true asks for dark icons on a light bar, false for light icons. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?, light: Boolean) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Colours the status bar with [colorRes] and sets its icons as [setLightStatusBar] does. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, light: Boolean, @ColorRes colorRes: Int) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        setLightStatusBar(activity, light)
    }
}
