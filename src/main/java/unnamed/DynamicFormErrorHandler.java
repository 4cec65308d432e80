package unnamed;

public final class DynamicFormErrorHandler extends LambdaBase implements uD {
    final uD onRequestError;

    public DynamicFormErrorHandler(uD onRequestError) {
        super(1);
        this.onRequestError = onRequestError;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return oy0.a;
    }

    /**
     * The string argument is ignored. A set callback gets a new IllegalStateException with the
     * same message every time.
     */
    public final void invoke(String str) {
        uD callback = this.onRequestError;
        if (callback != null) {
            callback.invoke(new IllegalStateException("Cannot get dynanmic form"));
        }
    }
}
