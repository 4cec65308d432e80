/*
 * Stand-in for the chart library's sizing mode (the com.ixvevio chart library is not served here).
 * Written from its callers (SciPieChartSurface, IxveVioDonutView): a size is either in pixels or relative.
 */
package unnamed;

public enum SizingMode {
    Absolute,
    Relative
}
