/*
 * Stand-in for the chart library's date axis (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the line chart's x axis): values are dates in milliseconds over a double
 * visible range, the smallest span a zoom may reach (minimalZoomConstrain), and whether the axis draws its dates
 * itself (drawDatesProperty; otherwise IxveVioView draws them as annotations).
 */
package unnamed;

import android.content.Context;

import com.ixvevio.charting.visuals.axes.AxisModifierSurface;

import java.util.Date;

public class ChartDateAxis extends ModeHolder implements SurfaceProvider {
    public Comparable minimalZoomConstrain;
    public final BoolProperty drawDatesProperty = new BoolProperty(primaryHost, true, 0);

    public ChartDateAxis(Context context) {
        super(new DoubleRange(0.0d, 10.0d), new AxisModifierSurface(context));
    }

    @Override
    public final Class getSeriesType() {
        return DoubleRange.class;
    }

    @Override
    public final double toDouble(Comparable value) {
        return value instanceof Date ? ((Date) value).getTime() : ((Number) value).doubleValue();
    }

    @Override
    public final Comparable toComparable(double value) {
        return (long) value;
    }
}
