/*
 * Stand-in for the chart library's annotation drag handler (the com.ixvevio chart library is not served here; R8 name kd8).
 * Written from AnnotationBase: from the gesture's start point, each move drags the annotation by the offset.
 */
package unnamed;

public final class AnnotationDragHandler implements AnnotationGestureHandler {
    private final AnnotationHost annotation;
    private float lastX;
    private float lastY;

    public AnnotationDragHandler(AnnotationHost annotation) {
        this.annotation = annotation;
    }

    @Override
    public void onDragEnded() {
    }

    @Override
    public void onDragStarted(float x, float y) {
        lastX = x;
        lastY = y;
    }

    @Override
    public void onDragged(float x, float y) {
        annotation.dragBy(x - lastX, y - lastY);
        lastX = x;
        lastY = y;
    }
}
