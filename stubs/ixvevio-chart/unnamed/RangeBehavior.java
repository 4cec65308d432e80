/*
 * Stand-in for the chart library's visible range limit mode (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (NumericChartView): only what they use.
 */
package unnamed;

/** How an axis' visible range is kept inside its limit. */
public enum RangeBehavior {
    DEFAULT,
    MinMax,
    Min,
    Max
}
