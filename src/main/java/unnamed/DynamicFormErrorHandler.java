/*
 * Kotlin one-argument callback that ignores the string it gets and, when an error callback was
 * supplied, passes it a fixed IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DynamicFormErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onRequestError;

    public DynamicFormErrorHandler(Function1 onRequestError) {
        super(1);
        this.onRequestError = onRequestError;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to String and always returns Unit.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Function1 callback = this.onRequestError;
        if (callback != null) {
            callback.invoke(new IllegalStateException("Cannot get dynanmic form"));
        }
    }
}
