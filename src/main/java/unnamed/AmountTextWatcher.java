/*
 * Reformats an amount field while the user types and reports the parsed number. beforeTextChanged
 * saves the caret, onTextChanged rebuilds the text through the CommonHelper steps and
 * ViewHelper.formatCurrencyInput, then writes it back and places the caret, and afterTextChanged
 * passes value.weight to the optional callback. The value field is state shared between edits:
 * each step reads the previous text and weight, and the step's result replaces it. The nested draw
 * listener keeps the caret in front of the suffix.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AmountTextWatcher implements TextWatcher {

    public final EditText editText;
    public final Function1 onValueChanged;
    public String suffix;
    public int decimals;
    /**
     * Caret position saved before each edit; it is restored when the whole text is replaced.
     */
    public int selectionStart;
    public boolean formatting;
    /**
     * Last formatted text and its parsed number; starts as weight 0.0 with text "0.0 ".
     */
    public TextWithWeight value;
    public final SelectionListener2 selectionWatcher;

    public AmountTextWatcher(EditText editText, Function1 valueSource) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
        this.onValueChanged = valueSource;
        this.suffix = "";
        this.value = new TextWithWeight(0.0, "0.0 ");
        this.selectionWatcher = new SelectionListener2(this);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Function1 callback = this.onValueChanged;
        if (callback != null) {
            callback.invoke(this.value.weight);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.selectionStart = this.editText.getSelectionStart();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean typedSeparator;
        int cursor;
        String valueOf = String.valueOf(charSequence);
        // A single typed '.' or ',' counts as entering the decimal separator
        if (count == 1) {
            Character charAtOrNull = StringsKt.getOrNull(valueOf, start);
            if (charAtOrNull == null || charAtOrNull.charValue() != '.') {
                Character charAtOrNull2 = StringsKt.getOrNull(valueOf, start);
                typedSeparator = charAtOrNull2 != null && charAtOrNull2.charValue() == ',';
            } else {
                typedSeparator = true;
            }
        } else {
            typedSeparator = false;
        }
        // The raw text goes through leading-zero stripping, currency normalization and fraction
        // trimming, in that order. Each step reads the previous value and the current suffix and
        // decimals.
        String stripLeadingZero = CommonHelper.stripLeadingZero(valueOf, this.value.weight, count, this.suffix);
        String normalizeCurrency = CommonHelper.normalizeCurrency(stripLeadingZero, this.value, this.suffix, start, this.decimals);
        String trimFraction = CommonHelper.trimFraction(normalizeCurrency);
        // True when trimFraction dropped characters, for example a digit typed past the allowed
        // decimals.
        boolean fractionTrimmed = !normalizeCurrency.equals(trimFraction);
        TextWithWeight textWithWeight = this.value;
        // Old text, kept so its length can be compared with the new text when moving the caret.
        String text = textWithWeight.text;
        this.value = ViewHelper.formatCurrencyInput(trimFraction, textWithWeight, this.suffix, this.decimals);
        String text2 = this.value.text;
        // The cursor must stay in front of the suffix
        int maxCursor = (text2.length() - 1) - this.suffix.length();
        boolean equals = valueOf.equals(text2);
        EditText editText = this.editText;
        if (!equals) {
            // If the whole text was replaced, the saved caret is reused. Otherwise the caret goes
            // to the end of the inserted characters, adjusted by the change in length. For
            // example, start 2 and count 1 give 3. If the old and new lengths are equal and a
            // digit was trimmed, the result is 3 - 1 = 2. If the new text is 6 characters and the
            // stripped input was 5, the result is 3 + 1 = 4.
            int newCursor = count == valueOf.length() ? this.selectionStart : ((count + start) + (text.length() == text2.length() ? (fractionTrimmed ? -count : 0) : text2.length() - stripLeadingZero.length()));
            editText.setText(text2);
            if (typedSeparator) {
                // After a typed separator, the caret goes right after the first '.' in the new
                // text, or one past the edit if there is none.
                cursor = StringsKt.indexOf(text2, '.', 0, false) != -1 ? StringsKt.indexOf(text2, '.', 0, false) + 1 : start + 1;
            } else {
                cursor = Math.min(newCursor, maxCursor);
            }
        } else if (count != valueOf.length()) {
            return;
        } else {
            cursor = Math.min(this.selectionStart, maxCursor);
        }
        // Clamped at 0, because maxCursor goes negative when the text is shorter than the suffix
        // plus one.
        editText.setSelection(Math.max(0, cursor));
    }

    /**
     * The focused field's draw listener: keeps the caret in front of the suffix, at most
     * (text length - 1 - suffix length), as onTextChanged places it after an edit.
     */
    public static final class SelectionListener2 implements ViewTreeObserver.OnDrawListener {
        public final AmountTextWatcher watcher;

        public SelectionListener2(AmountTextWatcher watcher) {
            this.watcher = watcher;
        }

        @Override
        public final void onDraw() {
            EditText editText = this.watcher.editText;
            int maxCursor = Math.max(0, (editText.length() - 1) - this.watcher.suffix.length());
            if (editText.getSelectionStart() > maxCursor) {
                editText.setSelection(maxCursor);
            }
        }
    }
}
