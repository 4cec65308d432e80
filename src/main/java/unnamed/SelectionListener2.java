package unnamed;

import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * The amount field's draw listener while it has focus: keeps the caret in front of the suffix, at
 * most (text length - 1 - suffix length), as AmountTextWatcher places it after an edit.
 */
public final class SelectionListener2 implements ViewTreeObserver.OnDrawListener {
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
