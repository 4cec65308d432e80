/*
 * Stand-in for the chart library's tick label placement (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (NumericChartView): only what they use.
 */
package unnamed;

/** Where an axis draws its tick labels relative to the ticks. */
public enum LabelPosition {
    None,
    Center,
    Left,
    Right
}
