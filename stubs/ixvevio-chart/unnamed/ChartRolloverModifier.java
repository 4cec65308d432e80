/*
 * Stand-in for the chart library's rollover modifier (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: the line that follows a touch over the series in the chart element's rollover
 * style, whether it interpolates between points, and whether it shows labels on the axes. A touch on its surface
 * (down, move) takes each series' point nearest the touch's x to the series' rollover tooltips; up or cancel removes them.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.charting.visuals.IxveVioSurface;

import java.util.LinkedHashMap;
import java.util.List;

public final class ChartRolloverModifier extends ChartModifierBase {
    /** The rollover's labels on the axes. */
    public static final class AxisLabels {
        public boolean visible = true;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public final RolloverStyle style;
    public final BoolProperty useInterpolationProperty = new BoolProperty(null, false, 0);
    public final AxisLabels axisLabels = new AxisLabels();
    public boolean showAxisLabels = true;

    /** The tooltips the touch shows, each at its series' point; empty while no touch is on the surface. */
    public final LinkedHashMap<RolloverTooltip, PointF> shownTooltips = new LinkedHashMap<>();

    public ChartRolloverModifier(RolloverStyle style) {
        this.style = style;
    }

    /** A touch on [surface]: the point of each series nearest the touch's x to the series' rollover tooltips. */
    public void onTouch(IxveVioSurface surface, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (RolloverTooltip tooltip : shownTooltips.keySet()) {
                tooltip.remove();
            }
            shownTooltips.clear();
            surface.invalidate();
            return;
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return;
        }
        for (Object item : surface.getRenderableSeries()) {
            RenderSeries series = (RenderSeries) item;
            if (series.fifoBuffer == null) {
                continue;
            }
            List<?> xs = (List<?>) series.fifoBuffer.values;
            List<?> ys = (List<?>) series.fifoBuffer.doubleValues;
            int nearest = -1;
            PointF at = null;
            for (int i = 0; i < Math.min(xs.size(), ys.size()); i++) {
                PointF point = surface.pointOf(((Number) xs.get(i)).doubleValue(), ((Number) ys.get(i)).doubleValue());
                if (point != null && (at == null || Math.abs(point.x - event.getX()) < Math.abs(at.x - event.getX()))) {
                    nearest = i;
                    at = point;
                }
            }
            if (at == null) {
                continue;
            }
            for (Object extension : series.seriesExtensions) {
                if (extension instanceof RolloverTooltip) {
                    ((RolloverTooltip) extension).update((Comparable<?>) xs.get(nearest), at);
                    shownTooltips.put((RolloverTooltip) extension, at);
                }
            }
        }
        surface.invalidate();
    }
}
