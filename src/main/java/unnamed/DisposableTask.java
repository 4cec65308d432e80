package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Disposable that cancels the wrapped call when disposed.
 */
public final class DisposableTask implements Disposable {

    public final ChatCall call;

    public volatile boolean disposed;

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        // The flag is set before cancel, so isDisposed reports true even if cancel throws;
        // volatile makes it visible across threads.
        this.disposed = true;
        this.call.cancel();
    }

    /**
     * Constructs a new instance of the {@link DisposableTask}.
     *
     * @param chatCall call cancelled on dispose
     */
    public DisposableTask(ChatCall chatCall) {
        this.call = chatCall;
    }
}
