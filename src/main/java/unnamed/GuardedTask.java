/*
 * Base for runnable tasks tied to an owner. Each task records wall-clock and elapsed-realtime
 * start times when it is created. run calls onSkipped without executing once the owner is stopped.
 * Otherwise it executes, and on an exception it reports to the owner and then calls onSkipped.
 */
package unnamed;

import android.os.SystemClock;

public abstract class GuardedTask implements Runnable {
    public final AdUnitHolder owner;
    public final long startedAtMillis;
    public final long startedAtRealtime;
    public final boolean reportErrors;

    public GuardedTask(AdUnitHolder owner, boolean reportErrors) {
        this.owner = owner;
        owner.clock.getClass();
        this.startedAtMillis = System.currentTimeMillis();
        owner.clock.getClass();
        this.startedAtRealtime = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    public abstract void execute();

    public void onSkipped() {
    }

    @Override
    public final void run() {
        // The stopped flag is read only when run starts, so a stop that arrives during execute
        // does not interrupt it.
        boolean stopped = this.owner.stopped;
        if (stopped) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.owner.handleError(e, false, reportErrors);
            onSkipped();
        }
    }
}
