package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The PIN view's onComplete (the whole PIN entered), by step:
 * SET keeps the PIN unsaved and asks for it again (CONFIRM, field cleared);
 * CONFIRM with the same PIN saves it (the form's secure value "PIN_STORAGE_KEY") and then either offers
 * biometrics (POPUP_BIOMETRIC, when the element allows the popup) or runs the element's onSuccess; a
 * different PIN sets the confirmation error and clears the field;
 * LOGIN compares it with the saved PIN (PinInputElementMapper.onPinAction: onSuccess or the login error).
 */
public final class PinSuccessAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputState state;
    final PinInputElementMapper mapper;
    final BaseData data;
    final StateUpdater stateUpdater;
    final PinInputElement element;
    final boolean canShowPopup;

    public PinSuccessAction(PinInputState state, PinInputElementMapper mapper, BaseData data, StateUpdater stateUpdater, PinInputElement element, boolean canShowPopup) {
        super(1);
        this.state = state;
        this.mapper = mapper;
        this.data = data;
        this.stateUpdater = stateUpdater;
        this.element = element;
        this.canShowPopup = canShowPopup;
    }

    @Override
    public Object invoke(Object value) {
        String pin = String.valueOf(value);
        String key = this.data.stateKey != null ? this.data.stateKey : "";
        switch (AuthStepSwitchMap.$SwitchMap$unnamed$AuthStep[this.state.mode.ordinal()]) {
            case 1:
                this.stateUpdater.update(key, new PinInputState(AuthStep.CONFIRM, pin, false, false, true));
                break;
            case 2:
                if (Intrinsics.areEqual(this.state.unsavedPin, pin)) {
                    this.mapper.callbackHandler.putSecureValue("PIN_STORAGE_KEY", pin);
                    if (this.canShowPopup) {
                        this.stateUpdater.update(key, new PinInputState(AuthStep.POPUP_BIOMETRIC, pin, false, false, false));
                    } else {
                        this.mapper.dispatchAction(this.element.getOnSuccess());
                    }
                } else {
                    this.stateUpdater.update(key, PinInputState.copy$default(this.state, null, null, true, false, true, 3));
                }
                break;
            case 4:
                PinInputElementMapper.onPinAction(this.mapper, pin, key, this.stateUpdater, this.state, this.element.getOnSuccess());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
