/*
 * Adapter that turns a Boolean callback into a call to the listener's onComplete, ignoring the
 * Boolean's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    final RequestResultListener requestListener;

    public RequestCallback(RequestResultListener requestListener) {
        super(1);
        this.requestListener = requestListener;
    }

    @Override // unnamed.uD
    public Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean, in
        // both cases before the listener runs.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
        requestListener.onComplete();
    }
}
