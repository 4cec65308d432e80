/*
 * Stand-in for the chart library's collection change arguments (the com.ixvevio chart library is not served here; R8 name jo0).
 * Written from AnnotationBase's axis-collection hooks (nothing of it is read there).
 */
package unnamed;

public class CollectionChangedArgs<T> {
}
