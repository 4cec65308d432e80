package unnamed;

import kotlin.Unit;

public final class RefreshLambda extends LambdaBase implements Function1 {
    final StateCallback chatExternalDynamicHelper;

    public RefreshLambda(StateCallback helper) {
        super(1);
        this.chatExternalDynamicHelper = helper;
    }

    /**
     * The argument is ignored. Every call just triggers onRefresh and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        this.invokeRefresh(o);
        return Unit.INSTANCE;
    }

    public final void invokeRefresh(Object o) {
        this.chatExternalDynamicHelper.onRefresh();
    }
}
