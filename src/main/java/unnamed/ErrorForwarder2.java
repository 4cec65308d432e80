package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder2 extends AbstractLambda implements UnaryFunction {
    final UnaryFunction $onRequestError;

    public ErrorForwarder2(UnaryFunction function1) {
        super(1);
        this.$onRequestError = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Passes the error on to the optional handler. With a null handler the error is dropped
     * without notice.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        UnaryFunction function1 = this.$onRequestError;
        if (function1 != null) {
            function1.invoke(th);
        }
    }
}
