package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads [target] by the status bar at the top and the keyboard or navigation bar at the bottom. */
class ViewInsetsListener(val id: Int, val target: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())
        target.setPadding(target.paddingLeft, bars.top, target.paddingRight, bars.bottom)
        return insets
    }
}
