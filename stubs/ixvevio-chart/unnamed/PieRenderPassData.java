/*
 * Stand-in for the chart library's pie render pass data base (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree: ReusableDataState (the pie series' segment data) extends it,
 * BaseCircleTextDrawer reads the circle from it, PieChartView locks it and checks whether it is valid.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PieRenderPassData {
    public final ReadWriteLockHolder lock = new ReadWriteLockHolder();
    /** Whether the data were computed and may be drawn. */
    public boolean isValid;
    public boolean isActive;
    /** The computed items (the pie series: its PieSegments). */
    public final ArrayList items = new ArrayList();
    public final PointF lastPoint = new PointF(Float.NaN, Float.NaN);
    public float startX = Float.NaN;
    public float startY = Float.NaN;
    public float endX = Float.NaN;
    public float endY = Float.NaN;
    /** The circle the items are drawn on: its centre, its (outer) radius and the half gap between items. */
    public final PointF circleCenter = new PointF();
    public float circleRadius;
    public float circleArcOffset;

    public abstract void clear();

    public abstract void dispose();
}
