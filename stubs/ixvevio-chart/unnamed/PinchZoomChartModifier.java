/*
 * Stand-in for the chart library's pinch zoom modifier (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: the directions a pinch zooms the chart in.
 */
package unnamed;

public final class PinchZoomChartModifier extends ChartModifierBase {
    public ScrollDirection direction = ScrollDirection.XyDirection;
}
