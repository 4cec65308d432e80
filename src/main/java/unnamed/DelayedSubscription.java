/*
 * On subscription, E gives the observer an mk disposable and then schedules that mk on the stored
 * scheduler after the stored delay. The handle returned by the scheduler is passed back into mk
 * through setFuture.
 */
package unnamed;

import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;

public final class DelayedSubscription extends ck {
    public final Scheduler scheduler;
    public final TimeUnit unit;
    public final long delay;

    public DelayedSubscription(long delay, TimeUnit unit, Scheduler scheduler) {
        super(0);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void E(jk observer) {
        mk disposable = new mk(observer);
        // onSubscribe runs before scheduling, so the observer already holds the disposable before
        // the scheduled task can run.
        observer.onSubscribe(disposable);
        long delay = this.delay;
        TimeUnit unit = this.unit;
        disposable.setFuture(this.scheduler.scheduleDirect(disposable, delay, unit));
    }
}
