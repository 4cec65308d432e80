package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongRequestNotifier extends kotlin.jvm.internal.Lambda implements Function0 {
    final BooleanHolder2 requestError;
    final Function1 onLongRequest;

    public LongRequestNotifier(BooleanHolder2 booleanHolder2, Function1 onLongRequest) {
        super(0);
        this.requestError = booleanHolder2;
        this.onLongRequest = onLongRequest;
    }

    @Override
    public Object invoke() {
        notifyIfPending();
        return Unit.INSTANCE;
    }

    /**
     * Calls the handler with false only when no request error has been recorded. Otherwise nothing
     * happens.
     */
    public final void notifyIfPending() {
        if (!this.requestError.element) {
            this.onLongRequest.invoke(Boolean.FALSE);
        }
    }
}
