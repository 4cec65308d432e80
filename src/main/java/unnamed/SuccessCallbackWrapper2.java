/*
 * Wraps an optional one-argument callback as a Kotlin lambda. Invoking it passes the value on when
 * a callback was given and always returns Unit, so a null callback makes every call a no-op.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuccessCallbackWrapper2 extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onRequestSuccess;

    public SuccessCallbackWrapper2(Function1 p0) {
        super(1);
        this.onRequestSuccess = p0;
    }

    public final void onSuccess(Object obj) {
        Function1 function1 = this.onRequestSuccess;
        if (function1 != null) {
            function1.invoke(obj);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onSuccess(obj);
        return Unit.INSTANCE;
    }
}
