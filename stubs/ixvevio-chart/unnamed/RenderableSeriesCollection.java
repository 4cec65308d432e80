/*
 * Stand-in for the chart library's renderable series collection (the com.ixvevio chart library is not served
 * here). Written from its callers (SciPieChartSurface, PieChartView, IxveVioDonutView): an observable list of
 * series.
 */
package unnamed;

public final class RenderableSeriesCollection extends ObservableCollection {
}
