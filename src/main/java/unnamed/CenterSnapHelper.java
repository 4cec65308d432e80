package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snaps the child whose center is nearest the center of the padded area. It acts only when
 * layoutManager.canScrollHorizontally() is true; otherwise nothing snaps.
 */
public final class CenterSnapHelper extends LinearSnapHelper {
    public OrientationHelper orientationHelper;

    /**
     * Only the first component can be nonzero. For example, getDecoratedStart()=100, getDecoratedMeasurement()=200, getTotalSpace()=1000 and left
     * padding 20 give 200 - 520 = -320.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] outOfBounds = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // The cached helper is rebuilt whenever its layout manager differs from the given layout manager,
            // so a stale helper is never measured against.
            OrientationHelper helper = this.orientationHelper;
            if (helper == null || !Intrinsics.areEqual(helper.getLayoutManager(), layoutManager)) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
                this.orientationHelper = helper;
            }
            // Distance from the target's center to the center of the visible area
            outOfBounds[0] = (helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2)) - ((helper.getTotalSpace() / 2) + helper.getLayoutManager().getPaddingLeft());
        } else {
            outOfBounds[0] = 0;
        }
        outOfBounds[1] = 0;
        return outOfBounds;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        View view = null;

        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = this.orientationHelper;
            if (helper == null || !Intrinsics.areEqual(helper.getLayoutManager(), layoutManager)) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
                this.orientationHelper = helper;
            }
            int childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                return null;
            }
            // No snapping once the last item is completely visible
            if ((layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == ((LinearLayoutManager) layoutManager).getItemCount() - 1) {
                return null;
            }

            // This is the same reference point as in calculateDistanceToFinalSnap: left padding
            // plus half of getTotalSpace().
            int paddingLeft = helper.getLayoutManager().getPaddingLeft() + (helper.getTotalSpace() / 2);
            int centerDistanceThroughout = Integer.MAX_VALUE;
            IntIterator iterator = RangesKt.until(0, childCount).iterator();
            while (iterator.hasNext()) {
                View child = layoutManager.getChildAt(iterator.nextInt());
                if (child == null) continue;
                // The center is measured inside the left and right decoration insets. For example, start=0, left=10, right=10
                // and measurement=120 give 10 + 50 = 60.
                int centerViaStart = helper.getDecoratedStart(child) + layoutManager.getLeftDecorationWidth(child)
                        + (helper.getDecoratedMeasurement(child) - layoutManager.getLeftDecorationWidth(child) - layoutManager.getRightDecorationWidth(child)) / 2;

                // The strict comparison keeps the earliest child on a tie.
                if (Math.abs(centerViaStart - paddingLeft) < centerDistanceThroughout) {
                    centerDistanceThroughout = Math.abs(centerViaStart - paddingLeft);
                    view = child;
                }
            }


        }
        return view;
    }
}
