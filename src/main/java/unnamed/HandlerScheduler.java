/*
 * Schedules runnables on an Android Handler and can cancel all of them at once. Each posted
 * message carries this scheduler as its obj token, so dispose removes every pending one with a
 * single removeCallbacksAndMessages call. When async is set, messages are marked asynchronous.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public final class HandlerScheduler extends SubscriptionHandle {
    public final boolean async;
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerScheduler(final Handler handler, final boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(final Runnable runnable, final long n,
            final TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // A scheduler that is already disposed returns the shared DisposedHandle without posting
        // anything.
        final boolean disposed = this.disposed;
        final DisposedHandle handle = DisposedHandle.INSTANCE;
        if (disposed) {
            return handle;
        }
        final CancellableRunnable cancellableRunnable = new CancellableRunnable(this.handler,
                runnable);
        final Message obtain = Message.obtain(this.handler, cancellableRunnable);
        obtain.obj = this;
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(obtain, unit.toMillis(n));
        // Checked again after posting: a dispose that ran between the first check and
        // sendMessageDelayed may have missed this message, so it is removed here.
        if (this.disposed) {
            this.handler.removeCallbacks(cancellableRunnable);
            return handle;
        }
        return cancellableRunnable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
