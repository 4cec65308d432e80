package unnamed;

public final class CancelOnThrowable extends WO implements uD {
    final xf call;

    public CancelOnThrowable(xf call) {
        super(1);
        this.call = call;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return oy0.a;
    }

    /**
     * Any throwable, including null, cancels the call. The throwable itself is ignored.
     */
    public final void invoke(Throwable it) {
        call.cancel();
    }
}
