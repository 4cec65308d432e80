/*
 * Stand-in for the chart library's disposable resource (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (CanvasOperations, Dimensions, ItemCounter, ImageBase): only what they use.
 */
package unnamed;

/** A drawing resource that frees what it holds. */
public interface Disposable3 {
    void dispose();
}
