/*
 * Stand-in for the chart library's bitmap draw parameters (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (CanvasOperations.drawBitmap): only what they use.
 */
package unnamed;

/** Where and how a bitmap is drawn. */
public final class DrawParams {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
