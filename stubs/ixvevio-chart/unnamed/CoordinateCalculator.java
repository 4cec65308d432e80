/*
 * Stand-in for the chart library's coordinate calculator (the com.ixvevio chart library is not served here; R8 name wz2).
 * Written from its callers in this tree (ColumnRenderableSeries (its render pass data's y axis); AnnotationBase: getCoordinate maps a data
 * value to a pixel, getCoordinatesOffset is the calculator's pixel offset, isHorizontalAxis tells whether the axis runs horizontally): only what they use.
 */
package unnamed;

/** Turns an axis value into a pixel coordinate. */
public interface CoordinateCalculator {
    float toPixel(float value);

    float getCoordinate(double value);

    float getCoordinatesOffset();

    boolean isHorizontalAxis();
}
