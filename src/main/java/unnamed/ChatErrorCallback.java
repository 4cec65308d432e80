package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatErrorCallback extends LambdaBase implements uD {
    final StateCallback $chatExternalDynamicHelper;

    public ChatErrorCallback(StateCallback chatExternalDynamicHelper) {
        super(1);
        this.$chatExternalDynamicHelper = chatExternalDynamicHelper;
    }

    /**
     * The argument is cast to Throwable, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable)object);
        return oy0.a;
    }

    /**
     * The throwable's content is not used; every error triggers onRefresh.
     */
    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.$chatExternalDynamicHelper.onRefresh();
    }
}
