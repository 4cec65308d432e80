/*
 * Passes items, completion and errors from an upstream source to a downstream observer, and fails
 * with TimeoutException if the gap after an item exceeds the timeout. The AtomicLong value is the
 * index of the latest item, and Long.MAX_VALUE marks the terminated state. Each timer is scheduled
 * on the worker with the index it guards and fires only if that index is still current. No timer
 * runs until startTimeout is called, because onNext only reschedules.
 */
package unnamed;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class TimeoutObserver
extends AtomicLong
implements Observer3, Disposable,
TimeoutListener {
    private static final long serialVersionUID = 3764492702657003550L;
    final Observer3 downstream;
    final long timeout;
    final TimeUnit unit;
    final SubscriptionHandle worker;
    final mn0 task;
    final AtomicReference<Disposable> upstream;

    public TimeoutObserver(Observer3 downstream, long timeout, TimeUnit unit, SubscriptionHandle worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.task = new mn0();
        this.upstream = new AtomicReference();
    }

    @Override
    public void dispose() {
        zs.dispose(this.upstream);
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return zs.isDisposed(this.upstream.get());
    }

    @Override
    public void onComplete() {
        // Long.MAX_VALUE marks the observer as terminated
        if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            // The pending timer is cancelled before downstream hears the completion, so a late
            // timeout cannot emit a second terminal signal.
            this.task.dispose();
            this.downstream.onComplete();
            this.worker.dispose();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            this.task.dispose();
            this.downstream.onError(throwable);
            this.worker.dispose();
        } else {
            // A terminal signal has already been sent, so a second error goes to the global RxJava
            // handler instead of downstream.
            RxJavaPlugins.onError(throwable);
        }
    }

    @Override
    public void onNext(Object object) {
        long current = this.get();
        if (current != Long.MAX_VALUE) {
            long next = current + 1L;
            // If the compare-and-set fails, a timeout or terminal signal won the race and the item
            // is dropped. Otherwise the old timer is disposed and a new one guards the new index.
            if (this.compareAndSet(current, next)) {
                ((Disposable)this.task.get()).dispose();
                this.downstream.onNext(object);
                this.startTimeout(next);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        zs.setOnce(this.upstream, disposable);
    }

    @Override
    public void onTimeout(long index) {
        // Succeeds only if no item arrived after this timer was scheduled. For example, a timer
        // for index 3 does nothing once onNext has moved the value to 4.
        if (this.compareAndSet(index, Long.MAX_VALUE)) {
            zs.dispose(this.upstream);
            Observer3 observer = this.downstream;
            long timeoutValue = this.timeout;
            TimeUnit timeUnit = this.unit;
            Messages messages = Defaults.messages;
            String message = "The source did not signal an event for " + timeoutValue + " " + timeUnit.toString().toLowerCase() + " and has been terminated.";
            observer.onError(new TimeoutException(message));
            this.worker.dispose();
        }
    }

    public void startTimeout(long index) {
        // Replacing the task's contents lets onNext and the terminal methods cancel whichever
        // timer is current.
        this.task.replace(this.worker.schedule(new t30(index, this), this.timeout, this.unit));
    }
}
