/*
 * Shrinks each child of a horizontal list based on its distance from the list's center. The scale
 * is reapplied after every finished layout and every horizontal scroll step, so it follows where
 * the children now sit.
 */
package ru.ralvoza.finance.feature.portfolio

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal layout manager that scales children down the farther they are from the center.
 */
class CenterZoomLinearLayoutManager(
    context: Context?,
    val range: Float = 0.9f,
    val shrinkFactor: Float = 0.15f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        applyCenterZoom()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == HORIZONTAL) {
            // The scale is applied after super has moved the children, so it is based on their new
            // positions.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            applyCenterZoom()
            return scrolled
        }
        return 0
    }

    fun applyCenterZoom() {
        val viewCenter = width / 2f
        val zoomRange = range * viewCenter

        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childCenter = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val offset = abs(viewCenter - childCenter)
            // Offsets past zoomRange are clamped. With width 1000 and range 0.9, zoomRange is 450:
            // a child centered at 275 scales to 0.925, and one centered at 950 or beyond stays at
            // the minimum of 0.85.
            val clampedOffset = min(zoomRange, offset)
            // 1.0 at center → (1.0 - shrinkFactor) at edges
            val scale = 1.0f - shrinkFactor * clampedOffset / zoomRange
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
