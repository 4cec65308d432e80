/*
 * Wraps an InputConnection for a TextView. In the constructor, when EmojiCompat has an instance in
 * load state 1, it writes the metadata version and a replaceAll flag of false into the editor's
 * extras, creating the Bundle if it is null. Both delete methods first offer the deletion to
 * AppUtils3.deleteSpansAroundCursor and pass it to the wrapped connection only when that returns
 * false.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final AppUtils3 helper;

    public EmojiInputConnection(TextView view, InputConnection inputConnection, EditorInfo editorInfo) {
        super(inputConnection, false);
        AppUtils3 spanHelper = new AppUtils3(19);
        this.textView = view;
        this.helper = spanHelper;
        // EmojiCompat.get is called only after checking that an instance exists.
        if (EmojiCompat.instance != null) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() == 1 && editorInfo != null) {
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                ObservableState observableState = emojiCompat.observableState;
                observableState.getClass();
                BaseBundle versionExtras = editorInfo.extras;
                FlatTable metadataRoot = (MetadataRoot) ((MetadataSource) observableState.lock).root;
                // A zero offset means the field is absent from the metadata table, and the version
                // is then written as 0.
                int offset = metadataRoot.offset(4);
                versionExtras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) metadataRoot.buffer).getInt(offset + metadataRoot.position) : 0);
                BaseBundle replaceAllExtras = editorInfo.extras;
                ((EmojiCompat) observableState.listeners).getClass();
                replaceAllExtras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.helper.getClass();
        // The helper handles deletions that touch spans around the cursor. The final argument
        // false counts lengths in chars.
        return AppUtils3.deleteSpansAroundCursor(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.helper.getClass();
        // The same as deleteSurroundingText, except that true makes the helper count the lengths
        // in code points.
        return AppUtils3.deleteSpansAroundCursor(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
