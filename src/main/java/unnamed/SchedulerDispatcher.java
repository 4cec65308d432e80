/*
 * Dispatcher base that owns one TaskScheduler built from the keep-alive and pool-size arguments.
 * It hands every runnable to that scheduler under the default task context and ignores the context
 * it is given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class SchedulerDispatcher extends CloseableKeyedBase {
    public final TaskScheduler scheduler;

    public SchedulerDispatcher(long keepAlive, int coreSize, int maxSize) {
        this.scheduler = new TaskScheduler(keepAlive, coreSize, maxSize);
    }

    @Override
    public final void dispatch(MethodInvocation2 context, Runnable runnable) {
        TaskScheduler scheduler = this.scheduler;
        AtomicLongFieldUpdater stateUpdater = TaskScheduler.stateUpdater;
        scheduler.dispatch(runnable, TaskContexts.defaultContext, false);
    }
}
