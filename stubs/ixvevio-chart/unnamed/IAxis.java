/*
 * Stand-in for the chart library's axis (the com.ixvevio chart library is not served here; R8 name iy2).
 * Written from AnnotationBase: the axis' own annotation surface (s1), whether it runs horizontally (V), and the
 * data value at a pixel (P).
 */
package unnamed;

public interface IAxis extends AxisCore {
    String getAxisId();

    AnnotationSurface s1();

    boolean V();

    Comparable P(float pixel);
}
