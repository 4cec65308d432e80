package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the groups of a grouped list (PortfolioActivesAdapter): a gap above each group's title row
 * except the first.
 */
class GroupingItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val groupSpacing: Int = context?.let { DimensionUtils.dpToPx(it, 16) } ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? PortfolioActivesAdapter ?: return
        if (position > 0 && adapter.isGroupTitle(position)) outRect.top = groupSpacing
    }
}
