/*
 * Stateless one-argument function, shared as a single instance, that prints a throwable's stack
 * trace and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceHandler2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final PrintStackTraceHandler2 INSTANCE = new PrintStackTraceHandler2();

    public PrintStackTraceHandler2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable, so any other argument throws ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        it.printStackTrace();
    }
}
