/*
 * Stand-in for the chart library's property-change hook (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (the chart properties' owners: SciPieChartSurface's PropertyChangeCallback).
 */
package unnamed;

/** Told when one of the chart properties it owns changed. */
public interface ChangeListener {
    void onChanged();
}
