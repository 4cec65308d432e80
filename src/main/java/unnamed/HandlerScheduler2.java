/*
 * RxJava scheduler that runs all work on one Android Handler. Workers are HandlerScheduler
 * instances on the same handler. Direct scheduling wraps the task in a CancellableRunnable that is
 * sent as a delayed message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public final class HandlerScheduler2 extends Scheduler {
    public final Handler handler;

    public HandlerScheduler2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final SubscriptionHandle createWorker() {
        return new HandlerScheduler(handler, false);
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        CancellableRunnable scheduled = new CancellableRunnable(handler, run);
        // When a Message carries a callback, the handler runs that wrapper on delivery. The
        // wrapper is returned as the Disposable the caller can use to cancel.
        Message message = Message.obtain(handler, scheduled);

        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }
}
