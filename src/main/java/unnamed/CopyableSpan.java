/*
 * Clickable text span that copies its text to the clipboard on click and shows a short toast.
 * Underlining follows the underlined flag, which the constructor always sets to false.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

public final class CopyableSpan extends ClickableSpan {
    public String text;
    public final boolean underlined;

    public CopyableSpan() {
        underlined = false;
        text = "";
    }

    @Override
    public final void onClick(View widget) {
        int copy = StringResources.toast_buffer_copy_base_message;
        Context context = widget.getContext();
        Object systemService = context.getSystemService("clipboard");
        // If the clipboard service is missing or is not a ClipboardManager, nothing is copied, but
        // the toast below is still shown.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        ClipData clip = ClipData.newPlainText("", text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }
        Toast.makeText(widget.getContext(), copy, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super.updateDrawState, so this value replaces the underline setting the
        // superclass applies.
        ds.setUnderlineText(underlined);
    }
}
