/*
 * Kotlin one-argument function that cancels the ApiCall given at construction whenever it is
 * invoked, ignores the Throwable it receives and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelJobOnError extends kotlin.jvm.internal.Lambda implements Function1 {
    final ApiCall call;

    public CancelJobOnError(ApiCall apiCall) {
        super(1);
        this.call = apiCall;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        call.cancel();
    }
}
