/*
 * Stand-in for the chart library's series hit-test behaviour (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (CompositeBinding, PointSelectionModifier, RenderSeries): only what they use.
 */
package unnamed;

/** A part of a series that answers hit tests (is a touch on the series?), attached to the series' services. */
public interface PointerBehavior extends Attachable {
    void dispatch(HitTestInfo info);
}
