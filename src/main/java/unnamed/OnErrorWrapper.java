/*
 * Wraps an optional Function1 so that calling it never fails on a missing callback: the Throwable
 * is forwarded when onError is set and dropped otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnErrorWrapper extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onError;

    public OnErrorWrapper(Function1 function1) {
        super(1);
        this.onError = function1;
    }

    /**
     * Casts the argument to Throwable and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        Function1 function1 = this.onError;
        if (function1 != null) {
            function1.invoke(error);
        }
    }
}
