/*
 * Stand-in for the chart library's smooth line series (the com.ixvevio chart library is not served here; IxveVioView names it
 * SplineSeriesRenderer, a name the tree's spline pass data holds). Made from its interpolator, pools and pass-data
 * factory; the stand-in keeps them and draws nothing.
 */
package unnamed;

import android.graphics.Canvas;

public final class SplineLineSeries extends RenderSeries {
    public final SplineInterpolator interpolator;
    public final SplinePools pools;
    public final SplineSeriesFactory factory;

    public SplineLineSeries(SplineInterpolator interpolator, SplinePools pools, SplineSeriesFactory factory) {
        this.interpolator = interpolator;
        this.pools = pools;
        this.factory = factory;
    }

    @Override
    public void internalDraw(CanvasOperations canvas, ChartCache chart, RenderPassData renderPassData) {
    }
}
