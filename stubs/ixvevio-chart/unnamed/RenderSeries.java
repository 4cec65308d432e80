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
    /** The change hook of the series' properties. */
    public final DynamicHolder holder = new DynamicHolder(this);
    public final DynamicHolder propertyContext = holder;
    /** Opacity of the whole series, 0 to 1. */
    public final SizeProperty opacity = new SizeProperty(holder, 1f);
    /** How the area's brush is applied (an EffectKey). */
    public final TaskDispatcher areaFill = new TaskDispatcher(0, holder, EffectKey.PerScreen);
    /** The y value the area is filled down (or up) to. */
    public final SizeProperty zeroLineY = new SizeProperty(holder, 0f);
    /** How the line crosses missing values (a GapStyle). */
    public final TaskDispatcher gapStyle = new TaskDispatcher(0, holder, GapStyle.DrawGaps);
    /** The series' own services (its drawing manager). */
    public final ServiceContainer services = new ServiceContainer(4);
    public final java.util.ArrayList<Object> components = new java.util.ArrayList<>();
    /** Answers hit tests on the series; null for a series without one. */
    public PointerBehavior hitTest;
    /** Applies the theme's styles to the series; null for a series without one. */
    public DefaultSeriesHolder host;

    public RenderSeries() {
        services.register(SeriesDrawingService.class, new com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager());
    }

    public RenderSeries(RenderPassData renderPassData, PointerBehavior hitTest, DefaultSeriesHolder host) {
        this();
        this.passData = renderPassData;
        this.hitTest = hitTest;
        this.host = host;
        host.series = this;
    }

    public void addComponent(Object component) {
        components.add(component);
    }

    /** A position the series reports (its area brush's colour here), -1 without one. */
    public int getCurrentPosition() {
        return -1;
    }

    /** Takes the theme's series styles. */
    public void onEvent(ChartStyle style) {
    }

    /** Brings the pass data in line with the series' options before a drawing pass. */
    public void syncOptions() {
    }

    /** Draws the series from the pass data. */
    public void drawSeries(CanvasOperations canvas, ChartCache chart, RenderPassData renderPassData) {
    }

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
    public void disposeCachedData() {
        passData = null;
    }

    /** A drawing pass: the series' drawSeries (subclasses of the other build override internalDraw itself). */
    public void internalDraw(CanvasOperations canvas, ChartCache chart, RenderPassData renderPassData) {
        drawSeries(canvas, chart, renderPassData);
    }
}
