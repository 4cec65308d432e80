/*
 * Observable that, for each subscriber, schedules a TimerDisposable on the scheduler to run once
 * after delay in unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscription2  extends Observable3 {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedSubscription2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }


    @Override
    public final void subscribeActual(Observer3 observer) {
        TimerDisposable r = new TimerDisposable(observer);
        // onSubscribe comes before scheduling so the observer holds the disposable before the
        // timer can fire; the scheduled task's handle is then stored in it.
        observer.onSubscribe(r);
        r.setResource(this.scheduler.schedule(r, this.delay, this.unit));
    }
}
