/*
 * Kotlin one-argument lambda used as an error callback: for any Throwable it receives, it asks the
 * captured StateCallback to refresh and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChatHelperErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateCallback $chatExternalDynamicHelper;

    public ChatHelperErrorHandler(StateCallback stateCallback) {
        super(1);
        this.$chatExternalDynamicHelper = stateCallback;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the erased Function1 call to the typed overload; a non-Throwable argument fails
        // this cast.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        this.$chatExternalDynamicHelper.onRefresh();
    }
}
