/*
 * Runs submitted tasks on the calling thread instead of on a thread of its own. Tasks go into a
 * priority queue, and whichever caller finds the work counter at zero drains the queue while later
 * callers only add to it. Disposal stops draining and empties the queue.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineWorker extends SubscriptionHandle {
    public final AtomicInteger sequence = new AtomicInteger();
    public volatile boolean disposed;
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue<>();
    public final AtomicInteger wip = new AtomicInteger();

    public final DisposableResource enqueue(Runnable runnable, long j) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The sequence number gives each waiter a distinct, increasing value alongside its time.
        Waiter waiter = new Waiter(runnable, j, this.sequence.incrementAndGet());
        this.queue.add(waiter);
        // The first caller drains the queue on its own thread; later callers only enqueue
        if (this.wip.getAndIncrement() == 0) {
            int i = 1;
            do {
                if (!this.disposed) {
                    Waiter waiter2 = (Waiter) this.queue.poll();
                    if (waiter2 != null) {
                        if (!waiter2.disposed) {
                            waiter2.runnable.run();
                        }
                    } else {
                        // Subtracts the count already handled; if another thread enqueued
                        // meanwhile, the counter stays above zero and the loop runs again. For
                        // example, with the counter at 2, the first empty poll leaves 1 and the
                        // loop goes on.
                        i = this.wip.addAndGet(-i);
                    }
                } else {
                    this.queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
            } while (i != 0);
            return EmptyDisposable.INSTANCE;
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(28, this, waiter);
        return new DisposeActionHandle(dispatchRunnable);
    }

    @Override
    public final DisposableResource schedule(Runnable run, long delay, TimeUnit unit) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Adds the delay in milliseconds to the current time, so a 2-second delay gives now plus
        // 2000.
        long now = timeUnit.convert(System.currentTimeMillis(), timeUnit) + unit.toMillis(delay);
        return enqueue(new ScheduledRunnable(run, this, now, 1), now);
    }

    @Override
    public final void execute(Runnable run) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        enqueue(run, timeUnit.convert(System.currentTimeMillis(), timeUnit));
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
