package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;

/**
 * Turns a text change of an input field (the new text, the changed range, the cursor) into the field's next state.
 */
public interface InputTextFormatter {
    ElementState formatInput(CharSequence text, int start, int before, int count, int cursor, String label,
            BaseParams baseParams, InputFieldElement inputFieldElement, ElementState state, int flags);
}
