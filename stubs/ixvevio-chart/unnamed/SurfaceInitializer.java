/*
 * Stand-in for the chart library's surface initializer (the com.ixvevio chart library is not served here).
 * Written from its caller SciPieChartSurface (new SurfaceInitializer().apply(surface) at the end of initialize):
 * the library's extra default setup of a new surface; the stand-in has none to add.
 */
package unnamed;

public final class SurfaceInitializer {
    public final void apply(Object surface) {
    }
}
