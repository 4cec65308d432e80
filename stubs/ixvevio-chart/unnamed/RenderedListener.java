/*
 * Stand-in for the chart library's rendered callback (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface.setRenderedListener (which ignores it).
 */
package unnamed;

public interface RenderedListener {
    void onRendered();
}
