package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The PIN view's cancel button: while confirming (or choosing biometrics) a new PIN it goes back to setting
 * one (the unsaved PIN dropped, the field cleared); on the other steps the element's onCancel runs.
 */
public final class PinCancelAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final PinInputState state;
    final PinInputElementMapper mapper;
    final BaseData data;
    final StateUpdater stateUpdater;
    final PinInputElement element;

    public PinCancelAction(PinInputState state, PinInputElementMapper mapper, BaseData data, StateUpdater stateUpdater, PinInputElement element) {
        super(0);
        this.state = state;
        this.mapper = mapper;
        this.data = data;
        this.stateUpdater = stateUpdater;
        this.element = element;
    }

    @Override
    public Object invoke() {
        if (this.state.mode == AuthStep.CONFIRM || this.state.mode == AuthStep.POPUP_BIOMETRIC) {
            String key = this.data.stateKey;
            this.stateUpdater.update(key != null ? key : "", new PinInputState(AuthStep.SET, null, false, false, true));
        } else {
            this.mapper.dispatchAction(this.element.getOnCancel());
        }
        return Unit.INSTANCE;
    }
}
