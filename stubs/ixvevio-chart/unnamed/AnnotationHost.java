/*
 * Stand-in for the chart library's annotation contract, the service an annotation registers for its parts (the com.ixvevio chart library is not served here; AnnotationBase names it xx2).
 * Written from AnnotationBase, which implements it, and the gesture handlers (AnnotationDragHandler, AnnotationResizeHandler), which drag (X1) and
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

    void i(AnnotationBehaviorProvider provider);

    void J2(IAxis xAxis, IAxis yAxis);

    void L();

    void o();

    void e(CollectionChangedArgs<IAxis> args);

    void t(CollectionChangedArgs<IAxis> args);

    void a(IAxis axis, IRange oldRange, IRange newRange);

    void W();

    void X1(float dx, float dy);

    void a2(float x, float y, int corner);
}
