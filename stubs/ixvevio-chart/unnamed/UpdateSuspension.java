/*
 * Stand-in for the chart library's update suspender (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (FifoBuffer, ChartAxisBase, ChartModifier, ChartRenderer, the chart views
 * IxveVioColumnView / IxveVioView / IxveVioDonutView): only what they use.
 */
package unnamed;

/**
 * One open suspension of a target's updates: creating it raises the target's suspender count, dispose lowers it
 * again (once) and, when it reaches zero, tells the target that updates resumed.
 */
public final class UpdateSuspension {
    public final UpdateSuspendable target;
    /** Whether the target should notify its observers when updates resume. */
    public boolean resumeWithNotify = true;
    private boolean disposed;

    public UpdateSuspension(UpdateSuspendable target) {
        this.target = target;
        target.getUpdateSuspenderCount().incrementAndGet();
    }

    public static boolean isSuspended(UpdateSuspendable target) {
        return target.getUpdateSuspenderCount().get() > 0;
    }

    /** Runs the block with the target's updates suspended, resuming them afterwards even if it throws. */
    public static void using(UpdateSuspendable target, Runnable block) {
        UpdateSuspension suspension = new UpdateSuspension(target);
        try {
            block.run();
        } finally {
            suspension.dispose();
        }
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (target.getUpdateSuspenderCount().decrementAndGet() == 0) {
            target.onUpdateResumed(this);
        }
    }
}
