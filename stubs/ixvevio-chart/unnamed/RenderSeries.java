/*
 * Stand-in for the chart library's XY renderable series base (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (FifoBuffer, ChartRenderer, IxveVioColumnView, ColumnRenderableSeries, IxveVioView,
 * MountainAreaRenderer, ChartTouchListener): only what they use.
 */
package unnamed;

import android.content.Context;

/**
 * A series drawn on an XY surface from its data series (a FifoBuffer). It keeps the data series and is told when
 * it changes; it draws nothing here (no surface of this stand-in renders).
 */
public abstract class RenderSeries {
    public FifoBuffer fifoBuffer;
    public RenderPassData passData;
    /** Set when the data series changed since the last drawing pass. */
    public boolean dataChanged;
    /** The context of the surface the series is on; null until it is on one. */
    public Context context;
    /** Width of a data point (a column) as a fraction of the space between points. */
    public double dataPointWidth = 0.7;
    /** The pen of the series' line (a DashedStrokeStyle). */
    public final TaskDispatcher strokeStyle = new TaskDispatcher(0, (ChangeListener) this::redraw);
    /** The brush of the series' area (a LineSegmentPainter). */
    public final TaskDispatcher areaStyle = new TaskDispatcher(0, (ChangeListener) this::redraw);
    public final java.util.ArrayList<Object> seriesExtensions = new java.util.ArrayList<>();

    public Context getContext() {
        return context;
    }

    public void setDataSeries(FifoBuffer dataSeries) {
        if (fifoBuffer == dataSeries) {
            return;
        }
        fifoBuffer = dataSeries;
        if (dataSeries != null) {
            dataSeries.addObserver(this);
        }
        dataChanged = true;
        redraw();
    }

    public void setStrokeStyle(DashedStrokeStyle style) {
        strokeStyle.setValue(style);
    }

    public void addSeriesExtension(Object extension) {
        seriesExtensions.add(extension);
        redraw();
    }

    public void setDataPointWidth(double dataPointWidth) {
        this.dataPointWidth = dataPointWidth;
        redraw();
    }

    /** Asks for a new drawing pass (none happens here). */
    public void redraw() {
    }

    /** Frees what the last drawing pass kept. */
    public void g() {
        passData = null;
    }

    /** Draws the series from the pass data. */
    public abstract void h(CanvasOperations canvas, ChartCache chart, RenderPassData renderPassData);
}
