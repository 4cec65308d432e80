/*
 * Shared one-argument function that logs a Throwable's message at debug level under a fixed tag
 * and returns Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObservableErrorLogger extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final ObservableErrorLogger INSTANCE = new ObservableErrorLogger();

    public ObservableErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        String message = it.getMessage();
        // A null message is logged as an empty string.
        Log.d("IObservableItem error", message != null ? message : "");
    }
}
