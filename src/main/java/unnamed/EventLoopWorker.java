/*
 * Binds one scheduling worker to a pooled thread worker for its whole life. The constructor takes
 * an idle worker from the pool's queue, or creates and registers a new one. If the pool's registry
 * is already disposed, it uses the shared shutdown worker instead. schedule forwards tasks to that
 * thread worker and tracks them in a composite disposable. dispose cancels those tasks, then
 * returns the thread worker to the idle queue with a keep-alive deadline.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;

public final class EventLoopWorker extends SubscriptionHandle {
    public final CompositeDisposable compositeDisposable;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final WorkerPool pool;
    public final CounterExecutor threadWorker;

    public EventLoopWorker(WorkerPool pool) {
        this.pool = pool;
        this.compositeDisposable = new CompositeDisposable(0);
        // Reuse an idle worker if one is queued, otherwise create and register a new one
        CounterExecutor worker;
        if (!pool.allWorkers.disposed) {
            // The loop repeats because poll returns null if another thread took the last idle
            // worker between the isEmpty check and the poll.
            do {
                if (pool.idleWorkers.isEmpty()) {
                    worker = new CounterExecutor(pool.threadFactory);
                    pool.allWorkers.add(worker);
                    break;
                }
                worker = (CounterExecutor) pool.idleWorkers.poll();
            } while (worker == null);
        } else {
            worker = PooledScheduler.SHUTDOWN_WORKER;
        }
        this.threadWorker = worker;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Once the composite is disposed, new tasks are not scheduled and a no-op disposable is
        // returned instead.
        return this.compositeDisposable.disposed ? NoOpDisposable.INSTANCE :
                this.threadWorker.scheduleActual(runnable, j, timeUnit, this.compositeDisposable);
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call hand the thread worker back, so repeated
        // or concurrent calls cannot queue it twice.
        if (this.disposed.compareAndSet(false, true)) {
            this.compositeDisposable.dispose();
            WorkerPool pool = this.pool;
            CounterExecutor threadWorker = this.threadWorker;
            pool.getClass();
            // The deadline is the current nanoTime plus the pool's keep-alive; with a 60 s
            // keep-alive, that is now + 60,000,000,000 ns.
            threadWorker.expirationTime = System.nanoTime() + pool.keepAliveNanos;
            pool.idleWorkers.offer(threadWorker);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
