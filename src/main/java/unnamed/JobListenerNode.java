/*
 * Base for listener nodes attached to a job, acting also as a disposable handle and a one-argument
 * function. dispose detaches this node. When the job's state is this node, the state is swapped
 * for the empty state by compare-and-set. When the state holds a non-null result list instead, the
 * node unlinks itself. The job field must be set before dispose, getJob or toString runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class JobListenerNode extends LockFreeNode implements Disposer, ValueSource3, Function1 {
    public JobCore job;

    @Override // unnamed.Disposer
    public final void dispose() {
        JobCore job = getJob();
        // The loop is needed because a failed compare-and-set after the state has moved on must
        // reread the state and decide again.
        while (true) {
            Object jobState = job.getState();
            if (!(jobState instanceof JobListenerNode)) {
                if (jobState instanceof ValueSource3 && ((ValueSource3) jobState).getResult() != null) {
                    remove();
                }
                return;
            }
            // Another node is installed as the state, so this one is not there and nothing is
            // done.
            if (jobState != this) {
                return;
            }
            EmptyState emptyState = ColorStateListCache.emptyState;
            AtomicReferenceFieldUpdater stateUpdater;
            // Swap this node for the empty state; retry from the top if another thread changed it
            do {
                stateUpdater = JobCore.STATE;
                if (stateUpdater.compareAndSet(job, jobState, emptyState)) {
                    return;
                }
            } while (stateUpdater.get(job) == jobState);
        }
    }

    @Override // unnamed.ValueSource3
    public final HandlerList getResult() {
        // A single node carries no nested list and always counts as ready.
        return null;
    }

    @Override // unnamed.ValueSource3
    public final boolean isReady() {
        return true;
    }

    public abstract void onCancelled(Throwable th);

    public final JobCore getJob() {
        JobCore jobCore = this.job;
        if (jobCore != null) {
            return jobCore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + ErrorPlugins.hexAddress(this) + "[job@" + ErrorPlugins.hexAddress(getJob()) + "]";
    }
}
