/*
 * Disposable handle whose atomic reference holds the task's current Future or one of two sentinel
 * tasks, FINISHED and DISPOSED, compared by identity. setFuture installs the running future,
 * dispose swaps in DISPOSED and cancels whatever was there, and isDisposed treats either sentinel
 * as done.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureTaskDisposable extends AtomicReference implements DisposableResource {
    private static final long serialVersionUID = 1811839108042568751L;
    protected static final FutureTask<Void> FINISHED;
    protected static final FutureTask<Void> DISPOSED;
    protected final Runnable runnable;
    protected Thread runner;

    public FutureTaskDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    static {
        EmptyRunnable emptyRunnable = AppUtils.EMPTY_RUNNABLE;
        FINISHED = new FutureTask<>(emptyRunnable, null);
        DISPOSED = new FutureTask<>(emptyRunnable, null);
    }

    @Override
    public final void dispose() {
        Future<?> future = (Future) get();
        if (future != FINISHED) {
            FutureTask<Void> disposedTask = DISPOSED;
            if (future != disposedTask && compareAndSet(future, disposedTask) && future != null) {
                // Interrupts the running thread only when called from another thread, so a task
                // disposing itself is cancelled without interrupting itself.
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }

    public Runnable getWrappedRunnable() {
        return this.runnable;
    }

    @Override
    public final boolean isDisposed() {
        Future<?> future = (Future) get();
        return future == FINISHED || future == DISPOSED;
    }

    /**
     * If DISPOSED is already set, the new future is cancelled at once; if FINISHED is set, it is
     * left alone; otherwise the compare-and-set is retried until it installs the future.
     */
    public final void setFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = (Future) get();
            if (future2 == FINISHED) {
                return;
            }
            if (future2 == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
