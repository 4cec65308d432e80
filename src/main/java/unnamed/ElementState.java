package unnamed;

import java.util.Objects;

import ru.ralvoza.finance.feature.state.input.SendDataOnFocusLost;

/**
 * The input field's state kept between form builds (InputFieldMapper, NumberFieldMapper, PasswordInputFieldController).
 * Slots by position: text, value (the parsed amount of a currency field), currency, cursorPosition, selectionIndex,
 * delayedProcessor (debounces the text-changed action), sendDataOnFocusLost, passwordHidden, readOnly, focusPending,
 * textLength, label. copy$default keeps each slot whose bit is set in mask (the delayed processor always carries over).
 */
public final class ElementState implements FieldParamSource {
    public final String text;
    public final Double value;
    public final String currency;
    public final int cursorPosition;
    public final int selectionIndex;
    public final ClipHelper delayedProcessor;
    public final SendDataOnFocusLost sendDataOnFocusLost;
    public final boolean passwordHidden;
    public final boolean readOnly;
    public final boolean focusPending;
    public final Integer textLength;
    public final String label;

    public ElementState(String text, Double value, String currency, int cursorPosition, int selectionIndex,
            ClipHelper delayedProcessor, SendDataOnFocusLost sendDataOnFocusLost, boolean passwordHidden,
            boolean readOnly, boolean focusPending, Integer textLength, String label) {
        this.text = text;
        this.value = value;
        this.currency = currency;
        this.cursorPosition = cursorPosition;
        this.selectionIndex = selectionIndex;
        this.delayedProcessor = delayedProcessor;
        this.sendDataOnFocusLost = sendDataOnFocusLost;
        this.passwordHidden = passwordHidden;
        this.readOnly = readOnly;
        this.focusPending = focusPending;
        this.textLength = textLength;
        this.label = label;
    }

    public static ElementState copy$default(ElementState state, String text, Double value, String currency,
            int cursorPosition, int selectionIndex, SendDataOnFocusLost sendDataOnFocusLost, boolean passwordHidden,
            boolean readOnly, boolean focusPending, Integer textLength, String label, int mask) {
        return new ElementState(
                (mask & 1) != 0 ? state.text : text,
                (mask & 2) != 0 ? state.value : value,
                (mask & 4) != 0 ? state.currency : currency,
                (mask & 8) != 0 ? state.cursorPosition : cursorPosition,
                (mask & 16) != 0 ? state.selectionIndex : selectionIndex,
                state.delayedProcessor,
                (mask & 64) != 0 ? state.sendDataOnFocusLost : sendDataOnFocusLost,
                (mask & 128) != 0 ? state.passwordHidden : passwordHidden,
                (mask & 256) != 0 ? state.readOnly : readOnly,
                (mask & 512) != 0 ? state.focusPending : focusPending,
                (mask & 1024) != 0 ? state.textLength : textLength,
                (mask & 2048) != 0 ? state.label : label);
    }

    /**
     * The state after a currency field's edit (LibraryActionType's currency formatter): the new text, amount, sign and
     * cursor; the count of characters before the sign (the view's cursor limit, as the mappers compute it) follows the
     * new text; the other slots carry over.
     */
    public ElementState withInput(String text, Double value, String currency, int cursorPosition) {
        String sign = currency != null ? currency : "";
        int length = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.removeSuffix(text, sign)).toString().length();
        return copy$default(this, text, value, currency, cursorPosition, 0, null, false, false, false, length, null, 3056);
    }

    /** The field's value sent with the form: the parsed amount of a currency field, else the text. */
    @Override
    public Object toFieldParam() {
        return this.value != null ? this.value : this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementState)) {
            return false;
        }
        ElementState o = (ElementState) other;
        return Objects.equals(text, o.text) && Objects.equals(value, o.value) && Objects.equals(currency, o.currency)
                && cursorPosition == o.cursorPosition && selectionIndex == o.selectionIndex
                && Objects.equals(delayedProcessor, o.delayedProcessor)
                && Objects.equals(sendDataOnFocusLost, o.sendDataOnFocusLost) && passwordHidden == o.passwordHidden
                && readOnly == o.readOnly && focusPending == o.focusPending && Objects.equals(textLength, o.textLength)
                && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, value, currency, cursorPosition, selectionIndex, delayedProcessor,
                sendDataOnFocusLost, passwordHidden, readOnly, focusPending, textLength, label);
    }
}
