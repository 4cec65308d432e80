package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins of the view, in dp (converted to pixels); a side left null keeps its
 * margin. Only views whose layout params carry margins are changed.
 */
fun View.setMargin(top: Number? = null, bottom: Number? = null, left: Number? = null, right: Number? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    fun px(dp: Number) = DimensionUtils.dpToPx(context, dp.toFloat())
    top?.let { params.topMargin = px(it) }
    bottom?.let { params.bottomMargin = px(it) }
    left?.let { params.leftMargin = px(it) }
    right?.let { params.rightMargin = px(it) }
    layoutParams = params
}
