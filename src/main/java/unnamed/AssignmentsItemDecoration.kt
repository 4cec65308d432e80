package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap under each row of the assignment and report lists (8 dp; none after the last row). */
class AssignmentsItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val gap = ((context?.resources?.displayMetrics?.density ?: 1f) * 8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position in 0 until last) gap else 0
    }
}
