/*
 * Stand-in for the chart library's axis contract (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase, BufferUpdateTask, TickCalculator): only what they use.
 */
package unnamed;

/** An axis as its parts see it: its services, whether it is attached to a surface, and its update suspension. */
public interface ChartAxisHost extends UpdateSuspendable {
    BehaviorHost getServices();

    boolean isAttached();

    /** A property of the axis changed. */
    void notifyUpdated();

    UpdateSuspension suspendUpdates();
}
