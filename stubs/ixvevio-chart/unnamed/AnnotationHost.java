/*
 * Stand-in for the chart library's annotation contract, the service an annotation registers for its parts (the com.ixvevio chart library is not served here; AnnotationBase names it xx2).
 * Written from AnnotationBase, which implements it, and the gesture handlers (kd8, td8), which drag (X1) and
 * resize (a2) the annotation they were made for.
 */
package unnamed;

public interface AnnotationHost {
    boolean isSelected();

    void setSelected(boolean selected);

    boolean getIsEditable();

    String getXAxisId();

    String getYAxisId();

    AnnotationLayer getAnnotationSurface();

    /** Tries to select the annotation; true when it was selected. */
    boolean k();

    void i(s43 provider);

    void J2(iy2 xAxis, iy2 yAxis);

    void L();

    void o();

    void e(jo0<iy2> args);

    void t(jo0<iy2> args);

    void a(iy2 axis, uy oldRange, uy newRange);

    void W();

    void X1(float dx, float dy);

    void a2(float x, float y, int corner);
}
