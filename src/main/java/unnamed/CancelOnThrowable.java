/*
 * Kotlin one-argument function that cancels the stored call whenever it is invoked. The Throwable
 * passed in is only cast, never read, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnThrowable extends kotlin.jvm.internal.Lambda implements Function1 {
    final xf call;

    public CancelOnThrowable(xf call) {
        super(1);
        this.call = call;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        call.cancel();
    }
}
