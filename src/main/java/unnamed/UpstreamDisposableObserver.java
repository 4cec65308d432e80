/*
 * Passes every signal from upstream to a downstream observer unchanged while holding two
 * disposables: the upstream subscription set in onSubscribe and a separate resource set through
 * setDisposable. dispose cancels both of them. isDisposed reports only the resource's state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

// The reference itself holds the resource disposable; the upstream subscription is kept separately.
public final class UpstreamDisposableObserver extends AtomicReference implements Observer3, Disposable {

    public UpstreamDisposableObserver(Observer3 observer) {
        downstream = observer;
        upstream = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable upSubscription) {
        // The subscription is stored in its own reference, apart from the resource slot that this
        // object itself holds.
        DisposableHelper.setOnce(upstream, upSubscription);
    }

    @Override
    public void onNext(Object item) {
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        // Upstream is disposed first, then the resource held in this reference.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the resource slot is checked, and the upstream reference is not consulted.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    public void setDisposable(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    final Observer3 downstream;

    final AtomicReference<Disposable> upstream;

    private static final long serialVersionUID = 8094547886072529208L;
}
