/*
 * Collects every item of an upstream stream into one container through a two-argument callback,
 * then emits that container once, as a success. onSubscribe stores the upstream and passes this
 * observer downstream, so disposal from downstream reaches the upstream through dispose. The done
 * flag lets only one terminal event through: onNext is dropped after it, and a later error goes to
 * RxJavaPlugins.
 */
package unnamed;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;

public final class CollectObserver implements Observer3, Disposable {
    public boolean done;
    public final Downstream downstream;
    public final BiValueCallback fc;

    // Container handed to the callback for each item and emitted on completion
    public final Object collection;
    /**
     * Set only in onSubscribe, and read by dispose and isDisposed, so those two need onSubscribe
     * to have run first.
     */
    public Disposable upstream;

    public CollectObserver(CallbackObserver singleObserver, Object u, BiValueCallback c) {
        this.downstream = singleObserver;
        this.fc = c;
        this.collection = u;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.Observer3
    public final void onSubscribe(Disposable d) {
        if (zs.validate(this.upstream, d)) {
            this.upstream = d;
            ((CallbackObserver) this.downstream).onSubscribe(this);
        }
    }

    @Override // unnamed.Observer3
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        try {
            this.fc.accept(this.collection, value);
        } catch (Throwable e) {
            // Stops the source before the error is reported, so no more items arrive after the
            // callback has thrown.
            this.upstream.dispose();
            onError(e);
        }
    }

    @Override // unnamed.Observer3
    public final void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
        } else {
            this.done = true;
            ((CallbackObserver) this.downstream).onError(t);
        }
    }

    @Override // unnamed.Observer3
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        ((CallbackObserver) this.downstream).onSuccess(this.collection);
    }
}
