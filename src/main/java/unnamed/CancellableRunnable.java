/*
 * Wraps a task so it can be cancelled as a Disposable, in one of two modes chosen by which
 * constructor is used. In mode 0 the target is an Android Handler: disposing removes this runnable
 * from the Handler's queue, and anything the task throws goes to RxJavaPlugins.onError instead of
 * the caller. In mode 1 the target is a SubscriptionHandle: once disposed the task is skipped, and
 * a failure disposes the handle and then propagates to the caller.
 */
package unnamed;
import io.reactivex.plugins.RxJavaPlugins;

import android.os.Handler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;

public final class CancellableRunnable implements Runnable, Disposable {

    public final Object target;
    public final Runnable task;
    /**
     * Volatile, so a dispose on one thread is seen by a run on another thread.
     */
    public volatile boolean disposed;
    public final int mode;

    public CancellableRunnable(Handler target, Runnable task) {
        this.mode = 0;
        this.target = target;
        this.task = task;
    }

    public CancellableRunnable(CallbackTask task, SubscriptionHandle target) {
        this.mode = 1;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0: {
                ((Handler)this.target).removeCallbacks(this);
                this.disposed = true;
                break;
            }
            default: {
                this.disposed = true;
                ((SubscriptionHandle)this.target).dispose();
                break;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (mode) {
            case 0: {
                return disposed;
            }
            default: {
                return disposed;
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            // This path does not check disposed, and relies on the runnable having been removed
            // from the Handler's queue.
            case 0: {
                try {
                    this.task.run();
                } catch (Throwable t) {
                    RxJavaPlugins.onError(t);
                }
                break;
            }
            default: {
                if (!this.disposed) {
                    try {
                        this.task.run();
                    } catch (Throwable throwable) {
                        // Fatal errors are rethrown here at once, before the handle is disposed.
                        Exceptions.throwIfFatal(throwable);
                        ((SubscriptionHandle)this.target).dispose();
                        // A non-fatal failure first ends the subscription, then leaves through
                        // Defaults.wrapOrThrow.
                        throw Defaults.wrapOrThrow(throwable);
                    }
                }
            }
        }
        return;
    }
}
