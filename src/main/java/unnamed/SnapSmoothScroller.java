/*
 * LinearSmoothScroller for a snap helper. Once the target view is found, it fills the scroll
 * action with the snap distance, a duration derived from that distance, and a decelerate
 * interpolator. Variant 0 caps the base scroll time at 100 ms and treats the helper as a
 * PagingSnapHelper. Any other variant uses the plain timing and first checks that the helper has a
 * RecyclerView. Both variants use 100 divided by the screen's density dpi as milliseconds per
 * pixel.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SnapSmoothScroller extends LinearSmoothScroller {
    public final int variant;
    public final SnapHelperBase snapHelperHolder;

    public SnapSmoothScroller(SnapHelperBase snapHelperBase, Context context, int i) {
        super(context);
        this.variant = i;
        this.snapHelperHolder = snapHelperBase;
    }

    @Override
    public int calculateTimeForScrolling(int i) {
        switch (this.variant) {
            case 0:
                // With variant 0 at 160 dpi, a 300-pixel scroll takes ceil(300*0.625) = 188 ms
                // from the base, which is cut to 100.
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    /**
     * Takes the target view and writes dx, dy, duration and interpolator into the action, marking
     * it changed; the action is left untouched when the computed time is zero.
     */
    @Override
    public final void c(View view, ScrollAction action) {
        switch (this.variant) {
            case 0:
                // Variant 0 casts the helper to PagingSnapHelper and reads its RecyclerView
                // directly.
                PagingSnapHelper pagingSnapHelper = (PagingSnapHelper) this.snapHelperHolder;
                int[] b = pagingSnapHelper.calculateDistance(pagingSnapHelper.recyclerView.getLayoutManager(), view);
                int i = b[0];
                int i2 = b[1];
                // The longer axis sets the timing; for example, distances (-120, 40) are timed as
                // 120 pixels.
                int max = Math.max(Math.abs(i), Math.abs(i2));
                // The time is divided by 0.3356 and rounded up, so a 100 ms scroll time gives a
                // duration of 298.
                int calculateTimeForScrolling = (int) Math.ceil(calculateTimeForScrolling(max) / 0.3356);
                // A zero distance gives zero time, so the action stays unchanged.
                if (calculateTimeForScrolling > 0) {
                    DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
                    action.dx = i;
                    action.dy = i2;
                    action.duration = calculateTimeForScrolling;
                    action.interpolator = interpolator;
                    action.changed = true;
                    return;
                }
                return;
            default:
                SnapHelperBase snapHelper = this.snapHelperHolder;
                RecyclerView recyclerView = snapHelper.recyclerView;
                // A helper with no RecyclerView leaves the action unchanged.
                if (recyclerView == null) {
                    return;
                }
                int[] b2 = snapHelper.calculateDistance(recyclerView.getLayoutManager(), view);
                int i3 = b2[0];
                int i4 = b2[1];
                int max2 = Math.max(Math.abs(i3), Math.abs(i4));
                int calculateTimeForScrolling2 = (int) Math.ceil(calculateTimeForScrolling(max2) / 0.3356);
                if (calculateTimeForScrolling2 > 0) {
                    DecelerateInterpolator interpolator2 = this.mDecelerateInterpolator;
                    action.dx = i3;
                    action.dy = i4;
                    action.duration = calculateTimeForScrolling2;
                    action.interpolator = interpolator2;
                    action.changed = true;
                    return;
                }
                return;
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Both branches return the same value: at 320 dpi this is 0.3125 ms per pixel.
        switch (this.variant) {
            case 0:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return 100.0f / displayMetrics.densityDpi;
        }
    }
}
