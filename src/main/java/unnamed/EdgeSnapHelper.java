package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the horizontal scroll container's item nearest an edge to that edge, snapMargin pixels in
 * from it: side 0 the start (left) edge, side 1 the end (right) edge.
 */
public final class EdgeSnapHelper extends LinearSnapHelper {
    public final int snapMargin;
    public final int side;
    public OrientationHelper orientationHelper;

    public EdgeSnapHelper(int snapMargin, int side) {
        this.snapMargin = snapMargin;
        this.side = side;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }

    /** The snap line: snapMargin in from the padded start, or in from the padded end. */
    private int snapLine(OrientationHelper helper) {
        return side == 0 ? helper.getStartAfterPadding() + snapMargin : helper.getEndAfterPadding() - snapMargin;
    }

    private int edgeOf(OrientationHelper helper, View view) {
        return side == 0 ? helper.getDecoratedStart(view) : helper.getDecoratedEnd(view);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            distance[0] = edgeOf(helper, targetView) - snapLine(helper);
        }
        return distance;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally() || layoutManager.getChildCount() == 0) {
            return null;
        }
        // No snapping once the row's far end is completely visible: the last item (start side) or
        // the first one (end side) could not reach the snap line.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            if (side == 0 && linear.findLastCompletelyVisibleItemPosition() == linear.getItemCount() - 1) {
                return null;
            }
            if (side == 1 && linear.findFirstCompletelyVisibleItemPosition() == 0) {
                return null;
            }
        }
        OrientationHelper helper = helper(layoutManager);
        int line = snapLine(helper);
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(edgeOf(helper, child) - line);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }
}
