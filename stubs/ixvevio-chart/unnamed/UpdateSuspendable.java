/*
 * Stand-in for the chart library's update-suspendable contract (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (FifoBuffer, ChartAxisBase, the chart surfaces): only what they use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Something whose updates can be suspended: while its count is above zero it holds back redraws. */
public interface UpdateSuspendable {
    AtomicInteger getUpdateSuspenderCount();

    /** Called when the last open suspension is disposed. */
    void onUpdateResumed(UpdateSuspension suspension);
}
