/*
 * Makes smooth scrolling in a list settle the target item against the start of the view.
 * smoothScrollToPosition builds an inner scroller, gives it the requested position and starts it.
 * While scrolling, that scroller asks the enclosing layout manager which direction to move, so it
 * follows this manager's orientation; the state argument is not used.
 */
package ru.ralvoza.finance.helpers.ui

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithSmoothScroller(
    context: Context,
    orientation: Int
) : LinearLayoutManager(context, orientation, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = ContextSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }

    inner class ContextSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(
                targetPosition
            )
        }

        /**
         * Only vertical snapping is changed; a horizontal list keeps the scroller's default
         * preference.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

}
