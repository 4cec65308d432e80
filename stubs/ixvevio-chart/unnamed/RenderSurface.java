/*
 * Stand-in for the chart library's render surface (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartView, ChartRenderer): only what they use.
 */
package unnamed;

/** The view a chart's series are drawn on. */
public interface RenderSurface {
}
