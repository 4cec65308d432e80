/*
 * Accessibility delegate that keeps the default node setup and then marks the node as labelled by
 * the host layout's edit text, so accessibility services read that field as this view's label.
 * When the layout has no edit text, the default setup stands.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextFieldIconHelper host;

    public EditTextAccessibilityDelegate(TextFieldIconHelper location) {
        this.host = location;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.textInputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
