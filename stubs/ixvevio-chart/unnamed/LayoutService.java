/*
 * Stand-in for the chart library's layout service (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface, which only registers one; it lays out nothing itself.
 */
package unnamed;

public final class LayoutService {
}
