/*
 * Stand-in for the chart library's pie chart surface contract (the com.ixvevio chart library is not served here).
 * Written from its implementation SciPieChartSurface (its overrides) and its callers (PieChartView, the pie
 * series, the callbacks that invalidate the surface).
 */
package unnamed;

public interface PieChart extends UpdateSuspendable, Stateful, ServicesHolder {
    ChartComponent getModifierSurface();

    RenderableSeriesCollection getRenderableSeries();

    void addListener(TouchDispatcher dispatcher);

    void removeListener(TouchDispatcher dispatcher);

    /** Asks for a redraw (from any thread). */
    void invalidateView();

    int getTheme();

    UpdateSuspension createUpdateSuspender();
}
