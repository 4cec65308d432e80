/*
 * Stand-in for the chart library's annotation gesture handler (the com.ixvevio chart library is not served here; R8 name yx2).
 * Written from AnnotationBase: onDragStarted starts a drag or resize at a point, onDragged moves it, onDragEnded ends it.
 */
package unnamed;

public interface AnnotationGestureHandler {
    void onDragEnded();

    void onDragStarted(float x, float y);

    void onDragged(float x, float y);
}
