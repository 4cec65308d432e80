/*
 * Stand-in for the chart library's axis range limits (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (NumericChartView: new AxisRange(growBy, visibleRangeLimit, RangeBehavior)): only what they use.
 */
package unnamed;

/** The limits of an axis' visible range: how far it grows beyond the data, its limit and how the limit applies. */
public final class AxisRange {
    public final ArrayCallback growBy;
    public final ArrayCallback limit;
    public final RangeBehavior behavior;

    public AxisRange(ArrayCallback growBy, ArrayCallback limit, RangeBehavior behavior) {
        this.growBy = growBy;
        this.limit = limit;
        this.behavior = behavior;
    }
}
