/*
 * Stand-in for the chart library's hit-testable marker (the com.ixvevio chart library is not served here; R8 name k13).
 * Written from AnnotationBase, which implements it; no member of it is called through this type.
 */
package unnamed;

public interface HitTestable {
}
