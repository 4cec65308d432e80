/*
 * Stand-in for the chart library's axis (the com.ixvevio chart library is not served here; R8 name iy2).
 * Written from AnnotationBase: the axis' own annotation surface (getAxisSurface), whether it runs horizontally
 * (isHorizontalAxis), and the data value at a pixel (getDataValue).
 */
package unnamed;

public interface IAxis extends AxisCore {
    String getAxisId();

    AnnotationSurface getAxisSurface();

    boolean isHorizontalAxis();

    Comparable getDataValue(float pixel);
}
