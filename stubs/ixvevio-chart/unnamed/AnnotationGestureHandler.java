/*
 * Stand-in for the chart library's annotation gesture handler (the com.ixvevio chart library is not served here; R8 name yx2).
 * Written from AnnotationBase: b starts a drag or resize at a point, c moves it, a ends it.
 */
package unnamed;

public interface AnnotationGestureHandler {
    void a();

    void b(float x, float y);

    void c(float x, float y);
}
