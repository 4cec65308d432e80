/*
 * Stand-in for the chart library's annotation drag listener (the com.ixvevio chart library is not served here; R8 name rx4).
 * Written from AnnotationBase's setter, which keeps no listener: no member of it is called.
 */
package unnamed;

public interface OnAnnotationDragListener {
}
