/*
 * Reacts to a failure by asking the held StateCallback to refresh. The Throwable is only checked
 * for null, and its contents are never read, so every error kind takes the same path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateCallback $chatExternalDynamicHelper;

    public ChatErrorCallback(StateCallback chatExternalDynamicHelper) {
        super(1);
        this.$chatExternalDynamicHelper = chatExternalDynamicHelper;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        // A null argument throws before onRefresh, with "it" as the reported parameter name.
        this.$chatExternalDynamicHelper.onRefresh();
    }
}
