/*
 * A continuation that stores the resumed result and re-enters AppUtils2.dispatchException, passing
 * itself as the continuation.
 */
package unnamed;

/**
 * Holds the suspended state of {@link AppUtils2#dispatchException}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public SuspendContinuation(
            Continuation<Object> continuation
    ) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(
            final Object obj
    ) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep
        // their value across the re-entry.
        this.label |= Integer.MIN_VALUE;
        return AppUtils2.dispatchException(
                null,
                this
        );
    }
}
