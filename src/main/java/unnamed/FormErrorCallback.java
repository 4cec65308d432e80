/*
 * Kotlin one-argument function that, when called with a String, passes a fixed
 * IllegalStateException to the wrapped error callback if one was given; the generic invoke casts
 * its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 $onRequestError;

    @Override
    public Object invoke(Object p0) {
        invoke((String) p0);
        return Unit.INSTANCE;
    }

    public FormErrorCallback(Function1 function1) {
        super(1);
        this.$onRequestError = function1;
    }

    public final void invoke(String it) {
        Function1 function1 = this.$onRequestError;
        if (function1 != null) {
            function1.invoke(new IllegalStateException("Cannot get dynanmic form"));
        }
    }
}
