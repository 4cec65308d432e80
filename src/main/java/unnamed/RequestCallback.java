package unnamed;

public final class RequestCallback extends WO implements uD {

    final RequestResultListener requestListener;

    public RequestCallback(RequestResultListener requestListener) {
        super(1);
        this.requestListener = requestListener;
    }

    @Override // unnamed.uD
    public Object invoke(Object value) {
        // A null Boolean throws NullPointerException on unboxing. The result value is otherwise
        // ignored, so true and false both notify the listener.
        invoke(((Boolean) value).booleanValue());
        return oy0.a;
    }

    public final void invoke(boolean result) {
        requestListener.onComplete();
    }
}
