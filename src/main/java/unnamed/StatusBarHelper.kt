package unnamed

import android.view.View
import ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText

/** The colored status line under a screen's toolbar (an order's status: color, icon, text). */
object StatusBarHelper {

    @JvmStatic
    val instance: StatusBarHelper get() = this

    /** Shows [statusBar] once its color, icon and title are set. */
    fun applyStyle(statusBar: ColorStatusBarIconText) {
        statusBar.setStatusBarVisibility(View.VISIBLE)
    }
}
