/*
 * Turns a text-change event from the code input into a form update. The untyped invoke casts its
 * argument to String and returns Unit. The typed invoke stores the new state and then runs the
 * element's action. The constructor sets all five fields once.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.otpInputField.OtpInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The OTP input's text-change callback (OtpInputView.onTextChanged): the entered code becomes the field's state,
 * stored under the element's id, and the element's action, if any, runs with it.
 */
public final class OtpInputCallbacks extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final OtpInputState state;
    final OtpInputElement element;
    final OtpInputFieldMapper mapper;

    public OtpInputCallbacks(StateUpdater stateUpdater, BaseData baseData, OtpInputState state, OtpInputElement element, OtpInputFieldMapper mapper) {
        // Arity 1 for Kotlin's Lambda base class, matching the single String argument.
        super(1);
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.state = state;
        this.element = element;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for a non-String argument, while null passes through
        // to the typed overload.
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String value) {
        String id = this.baseData.id;
        // A null id becomes the key "" and a null value becomes an empty code. Example: value
        // "4821" with id "otp" stores OtpInputState("4821") under "otp".
        this.stateUpdater.update(id == null ? "" : id, new OtpInputState(value == null ? "" : value));
        DynamicAction action = this.element.getAction();
        // Without an action, a change only updates the stored state; with one, the action runs
        // after the update.
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.elementMapperCallbackHandler, action);
        }
    }
}
