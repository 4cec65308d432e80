/*
 * One-argument Kotlin lambda that ignores its argument, calls onRefresh on the stored
 * StateCallback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateCallback chatExternalDynamicHelper;

    public RefreshLambda(StateCallback helper) {
        super(1);
        this.chatExternalDynamicHelper = helper;
    }

    @Override
    public Object invoke(Object o) {
        // Any value, including null, triggers the same refresh.
        this.invokeRefresh(o);
        return Unit.INSTANCE;
    }

    public final void invokeRefresh(Object o) {
        this.chatExternalDynamicHelper.onRefresh();
    }
}
