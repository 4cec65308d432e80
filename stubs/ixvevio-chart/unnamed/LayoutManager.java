/*
 * Stand-in for the chart library's chart layout manager (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView, ChartRenderer): only what they use.
 */
package unnamed;

/** Lays out a chart surface's axes and its series area. */
public interface LayoutManager {
}
