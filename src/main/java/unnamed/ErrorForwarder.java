/*
 * Kotlin function adapter that passes a non-null Throwable to the wrapped Function1 and returns
 * Unit. A null argument fails checkNotNullParameter before onError runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onError;

    public ErrorForwarder(Function1 function1) {
        super(1);
        this.onError = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        onError.invoke(th);
    }
}
