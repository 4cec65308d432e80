/*
 * Stand-in for the chart library's axis renderer (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase (its renderer field)): only what they use.
 */
package unnamed;

/** Draws an axis (its ticks, labels, grid lines and bands). */
public interface Callback2 {
}
