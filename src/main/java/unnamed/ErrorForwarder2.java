/*
 * Kotlin lambda that forwards a received Throwable to an optional captured error callback and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarder2 extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 $onRequestError;

    public ErrorForwarder2(Function1 function1) {
        super(1);
        this.$onRequestError = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Function1 function1 = this.$onRequestError;
        // A null callback means no listener is set, so the error is dropped without any effect.
        if (function1 != null) {
            function1.invoke(th);
        }
    }
}
