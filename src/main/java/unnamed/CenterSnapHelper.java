package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snaps the child whose center is nearest the center of the padded area. It acts only when
 * layoutManager.o() is true; otherwise nothing snaps.
 */
public final class CenterSnapHelper extends SnapHelperBase {
    public androidx.recyclerview.widget.e orientationHelper;

    /**
     * Only the first component can be nonzero. For example, e()=100, c()=200, l()=1000 and left
     * padding 20 give 200 - 520 = -320.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.l layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] outOfBounds = new int[2];
        if (layoutManager.o()) {
            // The cached helper is rebuilt whenever its b differs from the given layout manager,
            // so a stale helper is never measured against.
            androidx.recyclerview.widget.e helper = this.orientationHelper;
            if (helper == null || !Intrinsics.areEqual((androidx.recyclerview.widget.l) helper.b, layoutManager)) {
                helper = new androidx.recyclerview.widget.e(layoutManager);
                this.orientationHelper = helper;
            }
            // Distance from the target's center to the center of the visible area
            outOfBounds[0] = (helper.e(targetView) + (helper.c(targetView) / 2)) - ((helper.l() / 2) + ((androidx.recyclerview.widget.l) helper.b).getPaddingLeft());
        } else {
            outOfBounds[0] = 0;
        }
        outOfBounds[1] = 0;
        return outOfBounds;
    }

    @Override
    public View findSnapView(androidx.recyclerview.widget.l layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        View view = null;

        if (layoutManager.o()) {
            androidx.recyclerview.widget.e helper = this.orientationHelper;
            if (helper == null || !Intrinsics.areEqual((androidx.recyclerview.widget.l) helper.b, layoutManager)) {
                helper = new androidx.recyclerview.widget.e(layoutManager);
                this.orientationHelper = helper;
            }
            int childCount = layoutManager.H();
            if (childCount == 0) {
                return null;
            }
            // No snapping once the last item is completely visible
            if ((layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).b1() == ((LinearLayoutManager) layoutManager).O() - 1) {
                return null;
            }

            // This is the same reference point as in calculateDistanceToFinalSnap: left padding
            // plus half of l().
            int paddingLeft = ((androidx.recyclerview.widget.l) helper.b).getPaddingLeft() + (helper.l() / 2);
            int centerDistanceThroughout = Integer.MAX_VALUE;
            tL iterator = RangeUtils.until(0, childCount).iterator();
            while (iterator.c) {
                View child = layoutManager.G(iterator.b());
                if (child == null) continue;
                // The center is measured inside the Q and T insets. For example, e()=0, Q=10, T=10
                // and c()=120 give 10 + 50 = 60.
                int centerViaStart = helper.e(child) + androidx.recyclerview.widget.l.Q(child)
                        + (helper.c(child) - androidx.recyclerview.widget.l.Q(child) - androidx.recyclerview.widget.l.T(child)) / 2;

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
