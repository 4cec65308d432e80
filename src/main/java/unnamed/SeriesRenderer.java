/*
 * Series renderer contract: supply tooltip series info, draw an overlay onto a Canvas, and update
 * from a listener and a point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;

public interface SeriesRenderer extends TooltipView, RenderableSeriesHost, Stateful {
    TooltipArgs getSeriesInfo();

    void drawOverlay(Canvas canvas);

    void update(Listener3 listener3, PointF pointF);
}
