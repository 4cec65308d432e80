/*
 * Shared single-argument function that prints a Throwable's stack trace to standard error and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorPrinter extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final ErrorPrinter INSTANCE;

    static {
        INSTANCE = new ErrorPrinter();
    }

    public ErrorPrinter() {
        super(1);
    }

    @Override // unnamed.uD
    public Object invoke(Object value) {
        // The argument is cast to Throwable, so any other type throws ClassCastException and null
        // fails inside printStackTrace.
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        throwable.printStackTrace();
    }
}
