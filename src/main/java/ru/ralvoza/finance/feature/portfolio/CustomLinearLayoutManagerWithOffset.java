/*
 * Lays out a RecyclerView like LinearLayoutManager, but can smooth-scroll a position into view
 * shifted by a fixed pixel offset. Both scroll methods use the same scroller, which subtracts the
 * offset from the parent's fit distance. Layout also swallows IndexOutOfBoundsException instead of
 * letting it propagate.
 */
package ru.ralvoza.finance.feature.portfolio;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManagerWithOffset extends LinearLayoutManager {

    public CustomLinearLayoutManagerWithOffset(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Forwards its arguments unchanged to smoothScrollWithOffset.
     */
    public void smoothScrollOffset(RecyclerView recyclerView, int position, final int offset) {
        smoothScrollWithOffset(recyclerView, position, offset);
    }

    public final void smoothScrollWithOffset(RecyclerView recyclerView, int position, final int offset) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Each pixel of offset moves the target's resting place by one pixel. With
                // snap-to-start, boxStart 0 and viewStart 300, the parent returns -300, and an
                // offset of 50 makes it -350.
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) - offset;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Asks this layout manager for the scroll direction, so the scroller can move
                // toward a target that is not laid out yet.
                return CustomLinearLayoutManagerWithOffset.this.computeScrollVectorForPosition(targetPosition);
            }
        };

        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught here, and the pass ends without rethrowing
            // it. Any other exception still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Inconsistent adapter state during layout is ignored.
        }
    }
}
