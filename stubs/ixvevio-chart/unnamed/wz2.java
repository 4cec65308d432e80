/*
 * Stand-in for the chart library's coordinate calculator of an axis (the com.ixvevio chart library is not served here; R8 name wz2).
 * Written from AnnotationBase: J maps a data value to a pixel, D is the calculator's pixel offset, C tells
 * whether the axis runs horizontally.
 */
package unnamed;

public interface wz2 {
    float J(double value);

    float D();

    boolean C();
}
