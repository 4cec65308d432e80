/*
 * Hands runnables to the scheduler's d together with one of two Kk objects, one for zero-delay
 * work and one for delayed work. Both are added to a third Kk, which dispose disposes. Once
 * disposed, neither scheduling method passes work to the scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public final class SchedulerWorker extends sk0 {
   public final Tk scheduler;
   public volatile boolean disposed;
   public final Kk immediateQueue;
   public final Kk delayedQueue;
   public final Kk compositeDisposable;

   public SchedulerWorker(Tk scheduler) {
      this.scheduler = scheduler;
      this.immediateQueue = new Kk(1);
      this.delayedQueue = new Kk(0);
      this.compositeDisposable = new Kk(1);
      // Both per-kind objects are added to the composite, so the single dispose call in dispose
      // reaches both.
      this.compositeDisposable.a(this.immediateQueue);
      this.compositeDisposable.a(this.delayedQueue);
   }

   @Override
   public final Disposable a(Runnable run, long delay, TimeUnit unit) {
      // After disposal the shared Pv.INSTANCE is returned and nothing is scheduled.
      if (this.disposed) {
         return Pv.INSTANCE;
      }
      return this.scheduler.d(run, delay, unit, this.delayedQueue);
   }

   @Override
   public final void b(Runnable run) {
      // When disposed the runnable is dropped. Otherwise it is scheduled with a delay of 0
      // milliseconds on the immediate object.
      if (this.disposed) {
         Pv ignored = Pv.INSTANCE;
      } else {
         Tk scheduler = this.scheduler;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         scheduler.d(run, 0L, unit, this.immediateQueue);
      }
   }

   @Override
   public final void dispose() {
      // Later calls see the flag already set and skip disposing the composite again.
      if (!this.disposed) {
         this.disposed = true;
         this.compositeDisposable.dispose();
      }
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }
}
