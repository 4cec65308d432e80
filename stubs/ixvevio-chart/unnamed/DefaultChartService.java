/*
 * Stand-in for the chart library's default chart service (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface, which only registers one.
 */
package unnamed;

public final class DefaultChartService implements ChartService {
}
