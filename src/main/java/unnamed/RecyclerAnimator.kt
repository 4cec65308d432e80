package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Fades a list in when its content is (re)shown. */
object RecyclerAnimator {
    @JvmStatic
    fun animate(recyclerView: RecyclerView?) {
        recyclerView ?: return
        recyclerView.alpha = 0f
        recyclerView.animate().alpha(1f).setDuration(300L)
    }
}
