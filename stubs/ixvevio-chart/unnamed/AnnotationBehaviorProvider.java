/*
 * Stand-in for the chart library's placement strategy provider (the com.ixvevio chart library is not served here; R8 name s43).
 * Written from AnnotationBase: registered with the annotation's services; while one is there, the annotation
 * makes its placement behaviour (createBehavior).
 */
package unnamed;

public interface AnnotationBehaviorProvider {
}
