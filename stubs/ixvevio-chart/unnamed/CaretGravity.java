/*
 * Stand-in for the chart library's point hit test (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (PointSelectionModifier): only what they use.
 */
package unnamed;

import android.graphics.PointF;

/** Whether a touch point hits a series' data point. */
public final class CaretGravity {
    private CaretGravity() {
    }

    /** Not here: no series of this stand-in is drawn, so none can be hit. */
    public static boolean isPointHit(PointF point, RenderSeries series, RenderPassData passData) {
        return false;
    }
}
