/*
 * Holds one HandlerScheduler2 read from SchedulerSupplier when the class is initialized.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final HandlerScheduler2 SCHEDULER;

    static {
        HandlerScheduler2 scheduler;
        try {
            // A null or failing read is wrapped by Defaults.wrapThrowable and rethrown, so class
            // initialization fails instead of leaving SCHEDULER null.
            scheduler = SchedulerSupplier.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw Defaults.wrapThrowable(ex);
        }
        SCHEDULER = scheduler;
    }

    public static HandlerScheduler2 getScheduler() {
        HandlerScheduler2 scheduler = SCHEDULER;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
