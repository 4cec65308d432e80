package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Moves the end-icon text watcher and focus handling from the previously tracked edit text to the
 * edit text of a TextInputLayout.
 */
public final class TextInputEditTextBinder {
    public final EndIconLayout state;

    public TextInputEditTextBinder(final EndIconLayout state) {
        this.state = state;
    }

    public final void setEditText(final TextInputLayout textInputLayout) {
        TextView field = this.state.editText;
        final EndIconLayout endLayout = this.state;
        final EditText editText = textInputLayout.getEditText();
        // Returning early when the same field is passed again avoids adding the watcher twice.
        if (field == editText) {
            return;
        }
        field = endLayout.editText;
        if (field != null) {
            field.removeTextChangedListener(endLayout.textWatcher);
            // Only clears the focus listener if it is the end-icon delegate's own, so a listener
            // set elsewhere is kept.
            if (endLayout.editText.getOnFocusChangeListener() == endLayout.getEndIconDelegate().getOnEditTextFocusChangeListener()) {
                endLayout.editText.setOnFocusChangeListener(null);
            }
        }
        // The new edit text may be null; the watcher is then skipped but the delegate is still
        // told.
        endLayout.editText = textInputLayout.getEditText();
        field = endLayout.editText;
        if (field != null) {
            field.addTextChangedListener(endLayout.textWatcher);
        }
        endLayout.getEndIconDelegate().onEditTextAttached(endLayout.editText);
        // Reapplies the delegate after attachment so it acts on the new field.
        endLayout.applyEndIconDelegate(endLayout.getEndIconDelegate());
    }
}
