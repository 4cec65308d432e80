/*
 * Adapts a one-argument callback by dropping the String it receives and invoking onSuccess with
 * null, then returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuccessCallbackWrapper extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 onSuccess;

    public SuccessCallbackWrapper(Function1 function1) {
        super(1);
        this.onSuccess = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        this.onSuccess.invoke(null);
    }
}
