/*
 * A Kotlin Function1 taking the focus flag. The generic invoke unboxes the flag and calls the
 * typed invoke. That method compares the state's text with the last sent snapshot, writes the new
 * state through stateUpdater, and may then pass the element's action to callbackHandler. All five
 * inputs are fixed when the handler is built.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import ru.ralvoza.finance.feature.state.input.SendDataOnFocusLost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The input field's focus-change callback (InputFieldViewModel.onFocusChanged). Any focus change clears the pending
 * focus request; when the field loses focus with text other than the last one sent, the new text is recorded as sent
 * and the element's action runs (used by InputFieldMapper and, for the number field, NumberFieldMapper).
 */
public final class InputFieldFocusHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ElementState state;
    final InputFieldElement element;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final ElementMapperCallback callbackHandler;

    /**
     * Takes the callback from the text field's mapper.
     */
    public InputFieldFocusHandler(ElementState state, InputFieldElement element, StateUpdater stateUpdater, BaseData baseData, InputFieldMapper mapper) {
        this(state, element, stateUpdater, baseData, mapper.elementMapperCallbackHandler);
    }

    /**
     * Takes the callback from the number field's mapper.
     */
    public InputFieldFocusHandler(ElementState state, InputFieldElement element, StateUpdater stateUpdater, BaseData baseData, NumberFieldMapper mapper) {
        this(state, element, stateUpdater, baseData, mapper.elementMapper);
    }

    public InputFieldFocusHandler(ElementState state, InputFieldElement element, StateUpdater stateUpdater, BaseData baseData, ElementMapperCallback callbackHandler) {
        // Arity 1, as a Kotlin lambda of one argument.
        super(1);
        this.state = state;
        this.element = element;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public Object invoke(Object hasFocus) {
        invoke(((Boolean) hasFocus).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean hasFocus) {
        // A null element id falls back to "", and the state is stored under that key.
        String id = this.baseData.id != null ? this.baseData.id : "";
        SendDataOnFocusLost sent = this.state.sendDataOnFocusLost;
        // Gaining focus never counts as changed. With text "150" and last sent "100", losing focus
        // gives true. With "100" against "100" it gives false, so the action does not run again.
        // With nothing sent yet, any loss of focus gives true.
        boolean changed = !hasFocus && (sent == null || !this.state.text.equals(sent.getFormattedInputText()));
        SendDataOnFocusLost next = changed ? new SendDataOnFocusLost(this.state.text, this.state.value) : sent;
        // The state is written on every call, whether focus was gained or lost.
        this.stateUpdater.update(id, ElementState.copy$default(this.state, null, null, null, 0, 0, next, false, false, false, null, null, 3519));
        DynamicAction action = this.element.getAction();
        // The action runs only after the new state is stored; an element without an action sends
        // nothing.
        if (changed && action != null) {
            ViewUtils.invokeAction(this.callbackHandler, action);
        }
    }
}
