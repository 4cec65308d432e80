/*
 * Draws a line along the bottom edge of each visible row except the last child.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R

/** A thin line under every row of the asset details info list but the last. */
class AssetInfoDivider(context: Context?) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = if (context != null) ContextCompat.getColor(context, R.color.gray_300) else 0x1F000000
        // The stroke is one density-independent pixel, e.g. 3 px at density 3, or 1 px without a
        // context.
        strokeWidth = context?.resources?.displayMetrics?.density ?: 1f
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // childCount counts only attached views, so the skipped one is the last visible child, not
        // necessarily the list's last item.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            c.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
        }
    }
}
