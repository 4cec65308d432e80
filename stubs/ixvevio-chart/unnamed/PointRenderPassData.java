/*
 * Stand-in for the chart library's point series render pass data (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (PointSelectionModifier): only what they use.
 */
package unnamed;

/** A point (scatter) series' drawing pass. */
public class PointRenderPassData extends StateBase {
}
