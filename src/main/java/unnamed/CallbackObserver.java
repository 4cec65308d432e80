/*
 * Adapts a single-result stream to a two-argument callback: success passes (value, null) and error
 * passes (null, error). The observer is itself the AtomicReference that holds its upstream
 * Disposable, so dispose and isDisposed both act on that stored reference through
 * DisposableStates.
 */
package unnamed;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class CallbackObserver extends AtomicReference<Disposable> implements Downstream, Disposable {
    private static final long serialVersionUID = 4943102778943297569L;
    final BiValueCallback onCallback;

    public CallbackObserver(BiValueCallback biValueCallback) {
        this.onCallback = biValueCallback;
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        DisposableStates.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return get() == DisposableStates.DISPOSED;
    }

    public void onError(Throwable th) {
        try {
            // The state is marked disposed before the callback runs, so isDisposed is already true
            // inside the callback.
            lazySet(DisposableStates.DISPOSED);
            this.onCallback.accept(null, th);
        } catch (Throwable th2) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
            // If the callback throws, fatal errors are rethrown first. Otherwise the original
            // error and the callback's own failure are reported together to the global RxJava
            // error handler.
            RxJavaPlugins.onError(new CombinedException(th, th2));
        }
    }

    public void onSubscribe(Disposable disposable) {
        DisposableStates.setOnce(this, disposable);
    }

    public void onSuccess(Object obj) {
        try {
            lazySet(DisposableStates.DISPOSED);
            this.onCallback.accept(obj, null);
        } catch (Throwable th) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th);
            // A failing callback on success is reported to the global handler rather than thrown
            // back into the stream.
            RxJavaPlugins.onError(th);
        }
    }
}
