/*
 * Stand-in for the chart library's coordinate calculator (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ColumnRenderableSeries (its render pass data's y axis)): only what they use.
 */
package unnamed;

/** Turns an axis value into a pixel coordinate. */
public interface CoordinateCalculator {
    float toPixel(float value);
}
