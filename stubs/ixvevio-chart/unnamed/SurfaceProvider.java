/*
 * Stand-in for the chart library's value conversion of an axis (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (NumericChartView): only what they use.
 */
package unnamed;

/** Converts between an axis' values and doubles. */
public interface SurfaceProvider {
    double toDouble(Comparable value);

    Comparable toComparable(double value);
}
