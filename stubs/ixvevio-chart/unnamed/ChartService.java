/*
 * Stand-in for the chart library's chart service contract (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface, which only registers one.
 */
package unnamed;

public interface ChartService {
}
