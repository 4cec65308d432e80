/*
 * Observable source that, for each subscriber, runs a CallbackTask after delay and then every
 * period on the given scheduler, with both times in the given unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedScheduler extends Observable3 {
   public final long delay;
   public final long period;
   public final TimeUnit unit;
   public final TaskScheduler scheduler;

   public DelayedScheduler(long delay, long period, TimeUnit unit, TaskScheduler scheduler) {
      this.delay = delay;
      this.period = period;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Observer3 observer) {
      CallbackTask task = new CallbackTask(observer);
      // onSubscribe is called before any scheduling, so the observer holds the task before its
      // first run.
      observer.onSubscribe(task);
      TaskScheduler scheduler = this.scheduler;
      // An ImmediateScheduler is not asked to schedule; instead a fresh ImmediateWorker is set as
      // the task's resource first and then given the periodic work.
      if (scheduler instanceof ImmediateScheduler) {
         SubscriptionHandle handle = new ImmediateWorker();
         task.setResource(handle);
         handle.schedulePeriodicWork(task, this.delay, this.period, this.unit);
      } else {
         task.setResource(scheduler.schedulePeriodically(task, this.delay, this.period, this.unit));
      }
   }
}
