/*
 * Stand-in for the chart library's parent-surface-resized listener (the com.ixvevio chart library is not served
 * here). Written from its callers (ChartCollectionEvents.dispatchResult, ListenerCollection.onParentSurfaceResized:
 * each modifier gets the surface's layout-changed message).
 */
package unnamed;

public interface ResultListener3 {
    void onResult(ValueHolder value);
}
