/*
 * Bridges an ApiCall into a Kotlin suspend call. The response adapter produces the call, the
 * intercepted continuation is wrapped in an Nf object that is tied to the call through
 * CancelOnThrowable, and the call is enqueued with a ContinuationCallback on that object. The
 * object's getResult value is then returned.
 */
package unnamed;

import okhttp3.Call;
import kotlin.coroutines.Continuation;

public final class SuspendCallAdapter extends nH {
    public final ResponseAdapter responseAdapter;

    public SuspendCallAdapter(RequestFactory requestFactory, Call.Factory factory, ResponseConverter responseConverter, ResponseAdapter responseAdapter) {
        super(requestFactory, factory, responseConverter);
        this.responseAdapter = responseAdapter;
    }

    @Override
    public final Object invoke(RequestArgs requestArgs, Object[] args) {
        ApiCall apiCall = (ApiCall) this.responseAdapter.adapt(requestArgs);
        // A suspend function receives its Continuation as the last argument, so args must not be
        // empty.
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            Nf cancellable = new Nf(CompatUtils2.getIntercepted(continuation));
            cancellable.setCancellation(new CancelOnThrowable(apiCall));
            apiCall.enqueue(new ContinuationCallback(cancellable, 1));
            Object result = cancellable.getResult();
            CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
            return result;
        } catch (Exception e) {
            // Any exception raised while wrapping or enqueueing goes to
            // AppUtils2.dispatchException with the continuation, instead of leaving invoke.
            return AppUtils2.dispatchException(e, continuation);
        }
    }
}
