/*
 * Stand-in for the chart library's pan modifier (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: the directions a drag pans the chart in, and how the panned range is clipped.
 */
package unnamed;

public final class ZoomPanChartModifier extends ChartModifierBase {
    public ScrollDirection direction = ScrollDirection.XyDirection;
    public ClipBehavior clipModeX = ClipBehavior.None;
    public ClipBehavior clipModeY = ClipBehavior.None;
    public ClipTarget clipTargetX = ClipTarget.MaximumRange;
    public ClipTarget clipTargetY = ClipTarget.MaximumRange;
}
