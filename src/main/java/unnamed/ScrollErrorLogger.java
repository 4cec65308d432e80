/*
 * Provides a shared singleton callback that logs a scroll failure at error level under
 * ChatAdapterHolder.TAG, with its stack trace, and returns Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollErrorLogger extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final ScrollErrorLogger INSTANCE = new ScrollErrorLogger();

    public ScrollErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Throwable fails the cast with ClassCastException.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        Log.e(ChatAdapterHolder.TAG, "Error on scroll messages", error);
    }
}
