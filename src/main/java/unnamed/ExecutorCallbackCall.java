/*
 * Wraps a ChatCall and passes cancel, the canceled check, request, synchronous execute and clone
 * straight to the wrapped call. Only enqueue differs: the caller's callback is wrapped in a
 * CallbackWrapper, which is also given this object, before it reaches the delegate. Clone copies
 * the delegate and wraps the copy with the same executor.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCallbackCall implements ChatCall {
    public final ChatCall delegate;

    public final Executor callbackExecutor;

    public ExecutorCallbackCall(Executor callbackExecutor, ChatCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(ResultCallback<ApiResponse> callback) {
        CallbackWrapper clientCallback = new CallbackWrapper(27, this, callback, false);
        delegate.enqueue(clientCallback);
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public ApiResponse execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public ChatCall clone() {
        ChatCall chatCall = delegate.clone();
        return new ExecutorCallbackCall(callbackExecutor, chatCall);
    }
}
