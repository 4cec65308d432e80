package unnamed;

/**
 * Ignores the error text and always reports a fixed IllegalStateException; with no callback
 * nothing happens. A non-String argument to the generic invoke throws ClassCastException.
 */
public final class DynamicFormErrorHandler2 extends LambdaBase implements uD {
    final uD onRequestError;

    public DynamicFormErrorHandler2(uD onRequestError) {
        super(1);
        this.onRequestError = onRequestError;
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return oy0.a;
    }

    public final void invoke(String errorMessage) {
        uD callback = this.onRequestError;
        if (callback != null) {
            callback.invoke(new IllegalStateException("Cannot get dynanmic form"));
        }
    }
}
