package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that saves the pending PIN and returns Unit.
 */
public final class PinSubmitAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public PinSubmitAction(PinInputElementMapper mapper, PinInputState pinState, PinInputElement element) {
        super(0);
        this.mapper = mapper;
        this.pinState = pinState;
        this.element = element;
    }

    @Override
    public Object invoke() {
        savePin();
        return Unit.INSTANCE;
    }

    /**
     * The biometric flag is stored as the string "true" (the form's value "BIOMETRIC_STORAGE_KEY") before
     * the PIN ("PIN_STORAGE_KEY", kept for biometric unlock). A null unsaved PIN is stored as "", and
     * PinSaveCallback receives the outcome.
     */
    public final void savePin() {
        mapper.callbackHandler.writeValue("BIOMETRIC_STORAGE_KEY", String.valueOf(true));
        ElementMapperCallback callbackHandler = mapper.callbackHandler;
        String unsavedPin = pinState.unsavedPin;
        if (unsavedPin == null) {
            unsavedPin = "";
        }

        PinSaveCallback callback = new PinSaveCallback(mapper, element);
        ((ElementMapperCallbackHandler) callbackHandler).storeValue("PIN_STORAGE_KEY", unsavedPin, callback);
    }

    final PinInputElementMapper mapper;
    final PinInputState pinState;
    final PinInputElement element;
}
