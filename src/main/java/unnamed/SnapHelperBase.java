/*
 * Picks the adapter position a RecyclerView fling should snap to. findTargetSnapPosition finds the
 * current snap view and uses calculateDistanceToFinalSnap to measure how many items the fling
 * would cover along each scrolling axis. It flips the sign when the scroll vector for the last
 * item points backwards, adds the result to the snap view's position, and clamps it to the item
 * range. The orientation helpers are cached in the two fields and rebuilt when their layout
 * manager changes. Cases with no usable view, position, vector or distance return -1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase extends SnapHelperCore {
    public androidx.recyclerview.widget.f verticalHelper;
    public androidx.recyclerview.widget.e horizontalHelper;

    // Estimates how many items a fling with the given velocity would travel.
    public final int calculateDistanceToFinalSnap(androidx.recyclerview.widget.l layoutManager, ViewOrientationHelper helper, int velocityX, int velocityY) {
        float distancePerChild;
        // Flinging from the origin with unbounded limits makes getFinalX and getFinalY the full
        // fling distance on each axis.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int[] iArr = {this.scroller.getFinalX(), this.scroller.getFinalY()};
        int childCount = layoutManager.H();
        if (childCount == 0) {
            distancePerChild = 1.0f;
        } else {
            int minPosition = Integer.MAX_VALUE;
            View minView = null;
            int maxPosition = Integer.MIN_VALUE;
            View maxView = null;
            // Finds the views with the lowest and highest positions reported by R, ignoring -1.
            for (int i5 = 0; i5 < childCount; i5++) {
                View child = layoutManager.G(i5);
                int position = androidx.recyclerview.widget.l.R(child);
                if (position != -1) {
                    if (position < minPosition) {
                        minView = child;
                        minPosition = position;
                    }
                    if (position > maxPosition) {
                        maxView = child;
                        maxPosition = position;
                    }
                }
            }
            if (minView == null || maxView == null) {
                distancePerChild = 1.0f;
            } else {
                int min = Math.min(helper.getStart(minView), helper.getStart(maxView));
                int max = Math.max(helper.getEnd(minView), helper.getEnd(maxView)) - min;
                // Average extent per item: views at positions 3 and 7 spanning 0 to 500 give 500 /
                // 5 = 100, and a zero span falls back to 1.
                distancePerChild = max == 0 ? 1.0f : (max * 1.0f) / (maxPosition - minPosition + 1);
            }
        }
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // The longer axis wins, and velocityY is reused to hold that distance, so 350 px at 100
        // per item rounds to 4 items.
        if (Math.abs(iArr[0]) > Math.abs(iArr[1])) {
            velocityY = iArr[0];
        } else {
            velocityY = iArr[1];
        }
        return Math.round(((float) velocityY) / distancePerChild);
    }

    @Override
    public final int findTargetSnapPosition(androidx.recyclerview.widget.l layoutManager, int velocityX, int velocityY) {
        int i3;
        PointF vector;
        if (!(layoutManager instanceof ScrollVectorSource)) {
            return -1;
        }
        int itemCount = layoutManager.O();
        if (itemCount == 0) {
            return -1;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int viewLayoutPosition = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewLayoutPosition();
        if (viewLayoutPosition == -1 || (vector = ((ScrollVectorSource) layoutManager).scrollVectorForPosition(itemCount - 1)) == null) {
            return -1;
        }
        if (layoutManager.o()) {
            ViewOrientationHelper helper = this.horizontalHelper;
            // The helper is rebuilt when it is absent or tied to another layout manager.
            if (helper == null || helper.layoutManager != layoutManager) {
                this.horizontalHelper = new androidx.recyclerview.widget.e(layoutManager);
            }
            i3 = calculateDistanceToFinalSnap(layoutManager, this.horizontalHelper, velocityX, 0);
            // A negative scroll vector means positions grow the other way, so the item delta is
            // negated.
            if (vector.x < 0.0f) {
                i3 = -i3;
            }
        } else {
            i3 = 0;
        }
        int calculateDistanceToFinalSnap = 0;
        if (layoutManager.p()) {
            ViewOrientationHelper helper2 = this.verticalHelper;
            if (helper2 == null || helper2.layoutManager != layoutManager) {
                this.verticalHelper = new androidx.recyclerview.widget.f(layoutManager);
            }
            calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, this.verticalHelper, 0, velocityY);
            if (vector.y < 0.0f) {
                calculateDistanceToFinalSnap = -calculateDistanceToFinalSnap;
            }
        }
        // When p() is false the horizontal result is used; when both o() and p() are true the
        // vertical result wins.
        if (!layoutManager.p()) {
            calculateDistanceToFinalSnap = i3;
        }
        if (calculateDistanceToFinalSnap == 0) {
            return -1;
        }
        // The target is clamped to the item range: position 2 with delta -5 gives 0, and position
        // 8 with delta 4 among 10 items gives 9.
        int i4 = calculateDistanceToFinalSnap + viewLayoutPosition;
        if (i4 < 0) {
            i4 = 0;
        }
        return i4 >= itemCount ? itemCount - 1 : i4;
    }
}
