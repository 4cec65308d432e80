/*
 * Stand-in for the chart library's invalidate callback (the com.ixvevio chart library is not served here; R8 name b33).
 * Written from AnnotationBase: run when a property that needs a refresh changed.
 */
package unnamed;

public interface InvalidatableElement {
    void invalidateElement();
}
