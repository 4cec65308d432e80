/*
 * Stand-in for the chart library's axis visible-range listener (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase (its currentRange observer), PointSelectionController): only what they use.
 */
package unnamed;

/** Observes an axis' visible range: a change invalidates the axis. */
public final class AxisRangeListener implements Observer2 {
    public final ChartAxisBase axis;

    public AxisRangeListener(ChartAxisBase axis) {
        this.axis = axis;
    }

    @Override
    public void onRangeChanged(Comparable oldMin, Comparable oldMax) {
        axis.invalidate(true);
    }
}
