/*
 * Stand-in for the chart library's hit-test result (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (CompositeBinding, PointSelectionModifier): only what they use.
 */
package unnamed;

import android.graphics.PointF;

/** One hit test: the touch point, the nearest data index, and whether the series (or its x) was hit. */
public final class HitTestInfo {
    public final PointF point = new PointF();
    public int index;
    public boolean isHit;
    public boolean isXHit;
    public boolean consumed;
}
