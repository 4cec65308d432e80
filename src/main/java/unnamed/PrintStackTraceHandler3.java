/*
 * Shared error callback that prints the given throwable's stack trace to standard error and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceHandler3 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final PrintStackTraceHandler3 INSTANCE = new PrintStackTraceHandler3();

    public PrintStackTraceHandler3() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // An argument that is not a Throwable fails the cast.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        th.printStackTrace();
    }
}
