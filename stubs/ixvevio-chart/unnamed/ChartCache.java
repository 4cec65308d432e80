/*
 * Stand-in for the chart library's drawing resource cache (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ColumnRenderableSeries, RenderSeries): only what they use.
 */
package unnamed;

/** Gives the paints (brushes) a series draws with, made once per style and reused. */
public interface ChartCache {
    KeyedTarget getEffect(LineSegmentPainter style, EffectKey effect, float hint);
}
