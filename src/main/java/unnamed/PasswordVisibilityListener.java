/*
 * Listens to a password field's toggle: checking it shows the typed text, unchecking masks it
 * again, and in both cases the new checked state is then passed to the supplied callback.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import ru.ralvoza.finance.core.view.dynamic.edit.EditText;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final EditView editView;
    public final Function1 action;

    public PasswordVisibilityListener(EditView editView, Function1 booleanChangeHandler) {
        this.editView = editView;
        this.action = booleanChangeHandler;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = EditView.DEFAULT_FLAGS;
        EditView editView = this.editView;
        Intrinsics.checkNotNullParameter(editView, "this$0");
        Function1 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        // With directControl set the input view is left untouched, but the callback below still
        // runs.
        if (!editView.directControl) {
            EditText inputText = editView.inputView;
            int selectionStart = inputText.getSelectionStart();
            int selectionEnd = inputText.getSelectionEnd();
            inputText.setTransformationMethod(isChecked ? null : PasswordTransformationMethod.getInstance());
            // The selection read before the transformation swap is put back, clamped to the range
            // 0 to the text length. For example, start 12 on a 10-character text becomes 10, and
            // -1 becomes 0.
            inputText.setSelection(Math.max(Math.min(inputText.length(), selectionStart), 0), Math.max(Math.min(inputText.length(), selectionEnd), 0));
        }
        action.invoke(Boolean.valueOf(isChecked));
    }
}
