/*
 * Coroutine continuation base that holds a context and lazily wraps itself with the interceptor
 * found in that context. The wrapper is cached in interceptedContinuation so repeated intercepted
 * calls return the same object. releaseIntercepted releases that wrapper and then marks the field
 * with Sentinels.RELEASED.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final MethodInvocation2 _context;
    public transient Continuation interceptedContinuation;

    public ContinuationImpl(Continuation continuation2) {
        // Inherits the completion's context; with a null completion the context is null and
        // getContext fails its check.
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }

    @Override
    public MethodInvocation2 getContext() {
        MethodInvocation2 methodInvocation2 = this._context;
        // Throws if the continuation was built without a context.
        Intrinsics.checkNotNull(methodInvocation2);
        return methodInvocation2;
    }

    public final Continuation intercepted() {
        Continuation continuation2 = this.interceptedContinuation;
        // The wrapper is computed once; later calls return the cached value.
        if (continuation2 == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(LibraryActionTypeOtherKinds.TYPE_TWO);
            if (continuationInterceptor != null) {
                TypedChartElement typedChartElement = (TypedChartElement) continuationInterceptor;
                continuation2 = new InterceptedContinuation(typedChartElement, this);
            } else {
                // Without an interceptor the continuation itself is cached, so releaseIntercepted
                // has nothing to release.
                continuation2 = this;
            }
            this.interceptedContinuation = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation2 = this.interceptedContinuation;
        // Only a real wrapper (not this) is released, after checking the interceptor is still in
        // the context.
        if (continuation2 != null && continuation2 != this) {
            KeyHolder keyHolder = getContext().get(LibraryActionTypeOtherKinds.TYPE_TWO);
            Intrinsics.checkNotNull(keyHolder);
            ((InterceptedContinuation) continuation2).release();
        }
        // Marks the continuation as released whether or not a wrapper existed.
        this.interceptedContinuation = Sentinels.RELEASED;
    }

    public ContinuationImpl(Continuation continuation2, MethodInvocation2 coroutineContext) {
        super(continuation2);
        this._context = coroutineContext;
    }
}
