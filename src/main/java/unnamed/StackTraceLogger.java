/*
 * Shared single-argument callback that prints a throwable's stack trace to standard error. The
 * generic invoke casts its argument to Throwable and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTraceLogger extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    public StackTraceLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        th.printStackTrace();
    }
}
