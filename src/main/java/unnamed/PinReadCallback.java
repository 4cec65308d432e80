package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the PIN read back after the biometric prompt (PinStorageReadAction) and checks it like a typed
 * one (PinInputElementMapper.onPinAction: onSuccess on a match, else the login error).
 */
public final class PinReadCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputElementMapper mapper;
    final String elementId;
    final StateUpdater stateUpdater;
    final PinInputState state;
    final DynamicAction onSuccess;

    public PinReadCallback(PinInputElementMapper mapper, String elementId, StateUpdater stateUpdater, PinInputState state, DynamicAction onSuccess) {
        super(1);
        this.mapper = mapper;
        this.elementId = elementId;
        this.stateUpdater = stateUpdater;
        this.state = state;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object pin) {
        PinInputElementMapper.onPinAction(this.mapper, String.valueOf(pin), this.elementId, this.stateUpdater, this.state, this.onSuccess);
        return Unit.INSTANCE;
    }
}
