package unnamed;

public final class CancelJobOnError extends LambdaBase implements uD {
    final ApiCall call;

    public CancelJobOnError(ApiCall apiCall) {
        super(1);
        this.call = apiCall;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return oy0.a;
    }

    /**
     * Any throwable cancels the call; the throwable itself is never inspected.
     */
    public final void invoke(Throwable th) {
        call.cancel();
    }
}
