package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between list items: [spacing] between neighbours along [orientation], [crossSpacing] on
 * the cross sides and [edgeSpacing] before the first and after the last item (pixels).
 */
class SpacingItemDecoration(
    private val orientation: Int,
    private val spacing: Int,
    private val crossSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    /** Vertical list with 8 dp between items. */
    constructor(context: Context?) : this(
        RecyclerView.VERTICAL,
        ((context?.resources?.displayMetrics?.density ?: 1f) * 8).toInt(), 0, 0
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) edgeSpacing else spacing / 2
        val after = if (position == last) edgeSpacing else spacing - spacing / 2
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, crossSpacing, after, crossSpacing)
        } else {
            outRect.set(crossSpacing, before, crossSpacing, after)
        }
    }
}
