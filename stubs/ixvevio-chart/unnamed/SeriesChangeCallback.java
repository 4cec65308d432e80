/*
 * Stand-in for the chart library's series change callback (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface (new SeriesChangeCallback(22, surface) for its SeriesSetManager):
 * series that leave the surface are detached, series that join are attached to its services, then it redraws.
 */
package unnamed;

import java.util.List;

public final class SeriesChangeCallback {
    public final int kind;
    public final Object target;

    public SeriesChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSeriesChanged(List oldItems, List newItems) {
        PieChart surface = (PieChart) this.target;
        if (oldItems != null) {
            for (Object item : oldItems) {
                Attachable series = (Attachable) item;
                if (series.isAttached()) {
                    series.detach();
                }
            }
        }
        if (newItems != null) {
            for (Object item : newItems) {
                ((Attachable) item).attachTo(surface.getServices());
            }
        }
        surface.invalidateView();
    }
}
