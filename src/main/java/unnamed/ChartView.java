package unnamed;

import java.util.concurrent.locks.ReadWriteLock;

public interface ChartView extends UI, kI, dJ {
    Zg0 getRenderableSeries();

    U9 getXAxes();

    rH getAdornerLayer();

    lI getLayoutManager();

    T4 getAnnotations();

    ReadWriteLock getLock();

    pJ getViewportManager();

    LI getRenderableSeriesArea();

    n60 getRenderableSeriesAreaBorderStyle();

    de getRenderableSeriesAreaFillStyle();

    U9 getYAxes();

    xH getAnnotationUnderlaySurface();
    xH getAnnotationOverlaySurface();


    HI getRenderSurface();
}
