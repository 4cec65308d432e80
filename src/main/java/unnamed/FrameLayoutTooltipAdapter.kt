package unnamed

import android.view.View
import androidx.cardview.widget.CardView

/**
 * The IxveVio line chart's point tooltip card: for a touched point (its x as text, the key of [tooltipRows]) it shows
 * that point's rows in the card, and hides the card for a point without rows.
 */
class FrameLayoutTooltipAdapter(
    private val card: CardView,
    private val adapter: TooltipRowAdapter,
    private val tooltipRows: Map<String, List<ChartDataValue>>,
) {
    /** Shows the rows of the point at [x]; true when it has some. */
    fun show(x: String): Boolean {
        val rows = tooltipRows[x]
        if (rows.isNullOrEmpty()) {
            hide()
            return false
        }
        adapter.setRows(rows)
        card.visibility = View.VISIBLE
        return true
    }

    fun hide() {
        card.visibility = View.GONE
    }
}
