/*
 * Observer that holds its own upstream Disposable in itself as an AtomicReference. Items and
 * errors go to the downstream observer, while completion is reported to the parent instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class InnerObserver extends AtomicReference implements Observer3 {

    private static final long serialVersionUID = -7449079488798789337L;
    final Observer3 downstream;
    final ParentObserver parent;

    public InnerObserver(Observer3 observer , ParentObserver parent) {
        this.downstream = observer;
        this.parent = parent;
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // unnamed.Observer3
    public void onComplete() {
        this.parent.innerComplete();
    }

    @Override // unnamed.Observer3
    public void onError(Throwable th) {
        // The parent is disposed first, and only then is the error passed downstream.
        this.parent.dispose();
        this.downstream.onError(th);
    }

    @Override // unnamed.Observer3
    public void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override // unnamed.Observer3
    public void onSubscribe(Disposable d) {
        // Stores the upstream Disposable in this reference through DisposableHelper, so dispose()
        // can reach it.
        DisposableHelper.replace(this, d);
    }
}
