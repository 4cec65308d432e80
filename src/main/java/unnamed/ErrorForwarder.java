package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder extends LambdaBase implements uD {
    final uD onError;

    public ErrorForwarder(uD function1) {
        super(1);
        this.onError = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return oy0.a;
    }

    /**
     * A null throwable is rejected first. Whatever onError returns is discarded.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        onError.invoke(th);
    }
}
