/*
 * Stand-in for the chart library's computed pie segment (the com.ixvevio chart library is not served here).
 * Written from its caller PieChartView (angles, pens, selection, label) and filled by the donut series.
 */
package unnamed;

public final class PieSegment {
    public float startAngle;
    public float sweepAngle;
    /** The outline pen (null: no outline). */
    public DashedStrokeStyle fillStyle;
    /** The fill brush (null: no fill). */
    public LineSegmentPainter strokeStyle;
    public boolean isSelected;
    public String label;
    public FontStyle2 textStyle;
}
