/*
 * Forwards at most remaining items from upstream to downstream, then completes downstream and
 * disposes upstream. The done flag guards every terminal path, so downstream sees one onComplete
 * or onError. onSubscribe must arrive first, because the other methods use upstream.
 */
package unnamed;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;

public final class TakeObserver implements Observer3, Disposable {
    public final Observer3 downstream;
    public Disposable upstream;
    public long remaining;
    public boolean done;

    public TakeObserver(Observer3 actual, long limit) {
        this.downstream = actual;
        this.remaining = limit;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            long n = this.remaining;

            Observer3 a = this.downstream;

            // A limit of 0 never subscribes downstream to this observer. Upstream is disposed at
            // once and Completions.complete handles downstream.
            if (n == 0) {
                this.done = true;
                d.dispose();
                Completions.complete(a);
            } else {
                a.onSubscribe(this);
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            long n = this.remaining;
            // Decrements before checking. With limit 2, the first item leaves 1 and is emitted.
            // The second leaves 0, is emitted, then triggers completion.
            this.remaining = n - 1;
            if (n > 0) {
                boolean stop = n - 1 == 0;

                this.downstream.onNext(t);

                if (stop) {
                    onComplete();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            // Errors arriving after completion go to the global RxJava handler instead of being
            // dropped.
            RxJavaPlugins.onError(t);
        } else {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
