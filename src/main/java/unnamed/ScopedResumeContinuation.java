/*
 * Continuation wrapper that resumes its delegate inside the delegate's thread context and restores
 * the previous context afterwards. A thread-local may hold a saved pair of context and state,
 * which is restored and cleared before resuming.
 */
package unnamed;

public final class ScopedResumeContinuation extends ContinuationBase {

    public ThreadLocal threadLocal;

    /**
     * Empties the thread-local and reports whether it held a value; the field must be set first,
     * or this throws NullPointerException.
     */
    public final boolean clearThreadLocalIfSet() {
        ThreadLocal threadLocal = this.threadLocal;
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }

    @Override
    public final void handleResult(Object obj) {
        ThreadLocal threadLocal = this.threadLocal;
        KeyValuePair keyValuePair = (KeyValuePair) threadLocal.get();
        ScopedResumeContinuation undispatched = null;
        if (keyValuePair != null) {
            ThreadContextUtils.restoreThreadContext((ExecutionContext) keyValuePair.component1(), keyValuePair.component2());
            threadLocal.set(null);
        }
        Object boxResult = ResultBoxing.boxResult(obj);
        ResultContinuation continuation = this.continuation;
        ExecutionContext context = continuation.getContext();
        Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, null);
        if (updateThreadContext != ThreadContextUtils.noThreadElements) {
            undispatched = CaretGravity.prepareUndispatched(continuation, context, updateThreadContext);
        }
        try {
            continuation.resumeWith(boxResult);
        } finally {
            // The context is restored here only when no undispatched wrapper was created, or when
            // that wrapper still held saved state, which this call also clears.
            if (undispatched == null || undispatched.clearThreadLocalIfSet()) {
                ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    public ScopedResumeContinuation(ResultContinuation continuation, ExecutionContext context) {
        super(continuation, context);
    }
}
