/*
 * Stand-in for the chart library's rollover tooltip contract (the com.ixvevio chart library is not served here).
 * Written from its caller ChartRolloverModifier and the first commit's series tooltip (ChartTooltip: updated with the
 * touched point, removed when the touch ends, drawing its marker on the point), which IxveVioView's touched-point
 * tooltips (PointTooltipModifier, a series extension) stand for.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;

public interface RolloverTooltip {
    /** The touch is at the series' point of x value [xValue], drawn at [point] on the surface. */
    void update(Comparable<?> xValue, PointF point);

    /** The touch has ended. */
    void remove();

    /** Draws the tooltip's marker on the touched point. */
    void drawMarker(Canvas canvas, PointF point);
}
