package unnamed;

public final class OnErrorWrapper extends LambdaBase implements uD {
    final uD onError;

    public OnErrorWrapper(uD function1) {
        super(1);
        this.onError = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return oy0.a;
    }

    public final void invoke(Throwable error) {
        uD function1 = this.onError;
        // A null onError makes this a no-op, so callers may pass no handler.
        if (function1 != null) {
            function1.invoke(error);
        }
    }
}
