/*
 * Stand-in for the chart library's pen and brush factory (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (MountainAreaRenderer (the chart cache)): only what they use.
 */
package unnamed;

/** Makes the paints a series draws with from its styles. */
public interface PenBrushFactory {
    KeyedTarget createBrush(LineSegmentPainter style, EffectKey fillStyle, float opacity);

    KeyedTarget createPen(DashedStrokeStyle style, float opacity);
}
