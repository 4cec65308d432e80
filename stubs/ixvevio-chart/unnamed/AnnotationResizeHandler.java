/*
 * Stand-in for the chart library's annotation resize handler (the com.ixvevio chart library is not served here; R8 name td8).
 * Written from AnnotationBase: each move puts the grip's corner at the touched point.
 */
package unnamed;

public final class AnnotationResizeHandler implements AnnotationGestureHandler {
    private final AnnotationHost annotation;
    private final int corner;

    public AnnotationResizeHandler(AnnotationHost annotation, int corner) {
        this.annotation = annotation;
        this.corner = corner;
    }

    @Override
    public void onDragEnded() {
    }

    @Override
    public void onDragStarted(float x, float y) {
    }

    @Override
    public void onDragged(float x, float y) {
        annotation.resize(x, y, corner);
    }
}
