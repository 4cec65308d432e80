/*
 * Stand-in for the chart library's pie layout pass data (the com.ixvevio chart library is not served here).
 * Written from its callers (SciPieChartSurface.onLayout fills it, each pie series' layout reads and advances it).
 */
package unnamed;

import android.graphics.PointF;

public final class PieLayoutInfo {
    /** Pixels per unit of a relative size. */
    public float scale;
    /** Spacing between rings, in pixels. */
    public float seriesSpacing;
    public final PointF center = new PointF();
    /** Where the next ring starts; a series' layout moves it to its own outer radius. */
    public float innerRadius;
}
