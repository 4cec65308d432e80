/*
 * Contract for a chart surface. It exposes the series, the X and Y axes, annotations with their
 * underlay and overlay surfaces, layout, adorner layer, render surface, and the series area with
 * its border and fill styles, plus a read-write lock, redraw and theme.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;

public interface ChartView extends BehaviorHost, UpdateSuspendable {
    SeriesCollection getRenderableSeries();

    AxisCollection getXAxes();

    AdornerLayer getAdornerLayer();

    LayoutManager getLayoutManager();

    AnnotationCollection getAnnotations();

    ReadWriteLock getLock();

    Modifier2 getViewportManager();

    LayoutableSurface getRenderableSeriesArea();

    DashedStrokeStyle getRenderableSeriesAreaBorderStyle();

    LineSegmentPainter getRenderableSeriesAreaFillStyle();

    AxisCollection getYAxes();

    AnnotationSurface getAnnotationUnderlaySurface();
    AnnotationSurface getAnnotationOverlaySurface();


    RenderSurface getRenderSurface();

    /** Redraws the surface (a View's invalidate). */
    void invalidate();

    /** The chart theme (a style resource id). */
    int getTheme();
}
