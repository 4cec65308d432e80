/*
 * Deferred action that calls onLongRequest with false unless requestError has been set. Because
 * the flag is a shared Ref, its value at the moment of invocation decides, not its value at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * invoke always returns Unit; the result of notifyIfPending is the only effect.
 */
public final class LongRequestNotifier extends kotlin.jvm.internal.Lambda implements Function0 {
    final Ref.BooleanRef requestError;
    final Function1 onLongRequest;

    public LongRequestNotifier(Ref.BooleanRef requestError, Function1 onLongRequest) {
        super(0);
        this.requestError = requestError;
        this.onLongRequest = onLongRequest;
    }

    @Override
    public Object invoke() {
        notifyIfPending();
        return Unit.INSTANCE;
    }

    public final void notifyIfPending() {
        if (!this.requestError.element) {
            this.onLongRequest.invoke(Boolean.FALSE);
        }
    }
}
