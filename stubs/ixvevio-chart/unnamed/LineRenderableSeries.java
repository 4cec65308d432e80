/*
 * Stand-in for the chart library's line series (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (IxveVioColumnView): only what they use.
 */
package unnamed;

/** A series drawn as a line through its points with a pen (drawn by no surface here). */
public class LineRenderableSeries extends RenderSeries {
    @Override
    public void internalDraw(CanvasOperations canvas, ChartCache chart, RenderPassData renderPassData) {
    }
}
