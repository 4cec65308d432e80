/*
 * Turns a string-taking callback into an error report: the incoming string is dropped, and if a
 * handler was given it receives a fixed IllegalStateException. The generic invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DynamicFormErrorHandler2 extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onRequestError;

    public DynamicFormErrorHandler2(Function1 onRequestError) {
        super(1);
        this.onRequestError = onRequestError;
    }

    /**
     * A non-String argument throws ClassCastException on the cast.
     */
    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String errorMessage) {
        Function1 callback = this.onRequestError;
        if (callback != null) {
            callback.invoke(new IllegalStateException("Cannot get dynanmic form"));
        }
    }
}
