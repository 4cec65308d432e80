/*
 * Stand-in for the chart library's drawing context (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (MountainAreaRenderer): only what they use.
 */
package unnamed;

/** Draws batched primitives onto a canvas. */
public interface DrawingContext {
    void drawArea(float[] vertices, int start, int end, KeyedTarget brush);

    void flush();
}
