package unnamed;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import android.widget.TextView;

import kotlin.jvm.functions.Function6;

/**
 * EditView's mask listener (its input view as field): each masked change of the field goes to the field's text-change callback
 * in the arguments RegexInputFilter gives it for unmasked fields (new text, change start, replaced
 * length, inserted length, caret), the masked text replacing the whole previous text, and the
 * extracted value as the last argument (null for unmasked fields).
 */
public final class MaskValueListener implements MaskedTextChangedListener.ValueListener {
    public final Function6 listener;
    public final TextView field;
    private String previousText = "";

    public MaskValueListener(Function6 listener, TextView field) {
        this.listener = listener;
        this.field = field;
    }

    @Override
    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
        String previous = this.previousText;
        this.previousText = formattedValue;
        if (this.listener != null) {
            this.listener.invoke(formattedValue, 0, previous.length(), formattedValue.length(), this.field.getSelectionStart(), extractedValue);
        }
    }
}
