/*
 * Stand-in for the chart library's tick provider (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ModeHolder.setTickProvider, MapTickProvider): only what they use.
 */
package unnamed;

/** The values at which an axis puts its major ticks (and labels). */
public interface TickProvider {
    double[] getMajorTicks();
}
