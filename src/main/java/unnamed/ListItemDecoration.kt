package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel divider under every list row but the last, inset 16 dp on the left. */
class ListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val inset = 16 * context.resources.displayMetrics.density
    private val paint = Paint().apply { color = 0x1F000000; strokeWidth = 1f }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            c.drawLine(parent.paddingLeft + inset, y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }
}
