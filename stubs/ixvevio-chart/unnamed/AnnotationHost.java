/*
 * Stand-in for the chart library's annotation contract, the service an annotation registers for its parts (the com.ixvevio chart library is not served here; R8 name xx2).
 * Written from AnnotationBase, which implements it, and the gesture handlers (AnnotationDragHandler, AnnotationResizeHandler), which drag (dragBy) and
 * resize (resize) the annotation they were made for.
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
    boolean trySelect();

    void onBehaviorProviderChanged(AnnotationBehaviorProvider provider);

    void update(IAxis xAxis, IAxis yAxis);

    void refreshXAxis();

    void refreshYAxis();

    void onYAxesCollectionChanged(CollectionChangedArgs<IAxis> args);

    void onXAxesCollectionChanged(CollectionChangedArgs<IAxis> args);

    void onVisibleRangeChanged(IAxis axis, IRange oldRange, IRange newRange);

    void redraw();

    void dragBy(float dx, float dy);

    void resize(float x, float y, int corner);
}
