/*
 * Fills accessibility node info for a TextInputLayout. The base delegate fills its defaults first,
 * then this class overrides the label, hint, showing-hint state, max length, error and label links
 * from the layout's state. Finally it passes the node, and later each event, to the delegate
 * returned by layout.c.activeDelegate().
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate
        extends L {

    public TextInputAccessibilityDelegate(final TextInputLayout textInputLayout) {

        super();

        this.textInputLayout   = textInputLayout;
    }

    @Override
    public final void d(final View host,
                        final NodeInfoWrapper nodeInfo) {

        // The base delegate runs first, so every later set call overrides what it filled in.
        final View.AccessibilityDelegate delegate = this.a;
        final AccessibilityNodeInfo info = nodeInfo.info;
        delegate.onInitializeAccessibilityNodeInfo(host, info);

        final TextInputLayout layout = this.textInputLayout;
        EditText editText = layout.getEditText();
        CharSequence text = null;
        if(editText != null) {
            text = editText.getText();
        }

        CharSequence hint        = layout.getHint();
        CharSequence error       = layout.getError();
        CharSequence placeholder = layout.getPlaceholderText();

        int maxLen = layout.getCounterMaxLength();
        CharSequence overflow = layout.getCounterOverflowDescription();
        boolean textEmpty  = TextUtils.isEmpty(text);
        boolean hasText    = !textEmpty;
        boolean hasHint    = !TextUtils.isEmpty(hint);
        // The placeholder is appended to the hint label only while E0 is false.
        boolean showHint   = !layout.E0;
        boolean hasError   = !TextUtils.isEmpty(error);

        // true when an error message or counter overflow should be shown
        boolean showError  = hasError || !TextUtils.isEmpty(overflow);

        String hintText;
        if(hasHint) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }

        // The label view is used when visible, otherwise traversal follows the fallback view
        final LeadingViews leadingViews = layout.b;
        View traversalAnchor = leadingViews.labelView;
        if(traversalAnchor.getVisibility() == View.VISIBLE) {
            info.setLabelFor(traversalAnchor);
        } else {
            traversalAnchor = leadingViews.fallbackView;
        }
        info.setTraversalAfter(traversalAnchor);

        // Label priority is text, then hint, then placeholder. Example: empty text, hint "Name"
        // and placeholder "John" (with E0 false) give "Name, John".
        if(hasText) {

            // If we have some text, use it as the label
            nodeInfo.setText(text);

        } else if (!TextUtils.isEmpty(hintText)) {

            // Else if the hint is set, use it as the label
            nodeInfo.setText(hintText);

            if(showHint && placeholder != null) {

                // Append the placeholder text
                String label = hintText + ", " + placeholder;
                nodeInfo.setText(label);
            }

        } else if (placeholder != null) {

            // Else use the placeholder text as the label
            nodeInfo.setText(placeholder);
        }

        // From API 26 the hint goes through setHintText. Below 26 it is merged into the text
        // instead, replacing the label chosen above; for example, text "Bob" with hint "Name"
        // gives "Bob, Name".
        if(!TextUtils.isEmpty(hintText)) {

            int sdk = Build.VERSION.SDK_INT;
            if(sdk >= 26) {

                nodeInfo.setHintText(hintText);

            } else {
                CharSequence combined;

                if(!hasText) {
                    combined = hintText;
                } else {
                    combined = text + ", " + hintText;
                }

                nodeInfo.setText(combined);
            }

            if (sdk >= 26) {
                info.setShowingHintText(textEmpty);
            } else {
                // Below API 26, textEmpty is passed to nodeInfo.setFlag instead of
                // setShowingHintText.
                nodeInfo.setFlag(4, textEmpty);
            }
        }

        int maxTextLength;
        // The counter maximum is reported only when the text length equals it exactly, and
        // otherwise -1. For example, with max 10, 10 characters report 10 and 9 report -1.
        if(text == null || text.length() != maxLen) {
            maxTextLength = -1;
        } else {
            maxTextLength = maxLen;
        }
        info.setMaxTextLength(maxTextLength);

        if(showError) {
            // The error text wins over the counter overflow description when both are set.
            info.setError(hasError ? error : overflow);
        }

        AppCompatTextView labelTextView = layout.v.labelTextView;
        if(labelTextView != null) {
            // A later setLabelFor replaces the one made from the leading views when this text view
            // exists.
            info.setLabelFor(labelTextView);
        }

        layout.c.activeDelegate().initializeNodeInfo(nodeInfo);
    }

    @Override
    public final void e(final View host,
                        final AccessibilityEvent event) {

        super.e(host, event);

        // The base population runs first, then the active delegate adds to the event.
        this.textInputLayout.c.activeDelegate().populateEvent(event);
    }

    public final TextInputLayout textInputLayout;

}
