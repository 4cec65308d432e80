package unnamed

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView

/** Window-wide state of a screen: the busy state while a request runs, and pager scroll offsets. */
object WindowUtils {

    /**
     * While a screen shows its progress the window takes no touches, so nothing can be tapped
     * twice; hiding the progress gives touches back. Nothing happens without an activity.
     */
    @JvmStatic
    fun setProgressVisible(activity: Activity?, visible: Boolean) {
        val window = activity?.window ?: return
        if (visible) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * A secure window is kept out of screenshots and the recent-apps preview (FLAG_SECURE); the screen
     * showing account details sets it while shown. Nothing happens without an activity.
     */
    @JvmStatic
    fun setFlagSecure(activity: Activity?, secure: Boolean) {
        val window = activity?.window ?: return
        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /** Takes the focus off [view] and whatever inside it holds it. */
    @JvmStatic
    fun clearFocus(view: View?) {
        view?.clearFocus()
    }

    /**
     * How far a vertical pager is scrolled, from 0f (top page) to 1f (scrolled to the end): the
     * scroll offset over the scrollable range. A list that can't scroll reads 0f.
     */
    @JvmStatic
    fun getScrollOffset(recyclerView: RecyclerView): Float {
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (range <= 0) return 0f
        return (recyclerView.computeVerticalScrollOffset().toFloat() / range).coerceIn(0f, 1f)
    }
}
