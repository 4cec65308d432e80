package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PIN view's onPinChanged (the digits typed so far): typing again clears the shown error and the
 * clear request; the step and the unsaved PIN stay (copy mask 3).
 */
public final class PinChangeAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateUpdater stateUpdater;
    final BaseData data;
    final PinInputState state;

    public PinChangeAction(StateUpdater stateUpdater, BaseData data, PinInputState state) {
        super(1);
        this.stateUpdater = stateUpdater;
        this.data = data;
        this.state = state;
    }

    @Override
    public Object invoke(Object pin) {
        if (this.state.loginError || this.state.confirmationError || this.state.needToClear) {
            String key = this.data.stateKey;
            this.stateUpdater.update(key != null ? key : "", PinInputState.copy$default(this.state, null, null, false, false, false, 3));
        }
        return Unit.INSTANCE;
    }
}
