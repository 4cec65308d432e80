package unnamed;

/**
 * Failed outcome of an operation; holds the error that caused it.
 */
public final class ErrorResult extends OperationResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        Intrinsics.n("error", error);
        this.error = error;
    }
}
