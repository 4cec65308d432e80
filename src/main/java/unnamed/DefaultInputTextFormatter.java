package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * The plain input field's formatter (CommonHelper's formatter role): the new state is a copy of the old one with the
 * typed text and the cursor; every other slot is kept.
 */
public final class DefaultInputTextFormatter implements InputTextFormatter {
    public static final DefaultInputTextFormatter INSTANCE = new DefaultInputTextFormatter();

    @Override
    public ElementState formatInput(CharSequence text, int start, int before, int count, int cursor, String label,
            BaseParams baseParams, InputFieldElement inputFieldElement, ElementState state, int flags) {
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(inputFieldElement, "element");
        Intrinsics.checkNotNullParameter(state, "state");
        return ElementState.copy$default(state, String.valueOf(text), null, null, cursor, 0, null, false, false, false, null, label, 2038);
    }
}
