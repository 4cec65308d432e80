/*
 * Stand-in for the chart library's shader resource (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (CanvasOperations, CacheBase, DashedPattern): only what they use.
 */
package unnamed;

/** A pen or shader made from a pen style, to draw with. */
public interface Shader2 extends Disposable3 {
}
