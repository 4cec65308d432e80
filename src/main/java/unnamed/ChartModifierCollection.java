/*
 * Stand-in for the chart library's chart modifier collection (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface: the modifiers attached to a surface's services together.
 */
package unnamed;

public final class ChartModifierCollection extends ServiceSubscriber {
}
