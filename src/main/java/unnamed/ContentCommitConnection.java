/*
 * Wraps an input connection so that rich content committed by a keyboard is first offered to a
 * listener; the wrapped connection gets the call only when the listener declines it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentReceiverListener contentListener;

    public ContentCommitConnection(InputConnection connection, ContentReceiverListener contentListener) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the wrapped
        // connection later.
        super(connection, false);
        this.contentListener = contentListener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        DynamicHolder content;
        // Content is wrapped only on API 25 and above, where InputContentInfo exists; otherwise
        // the listener receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = new DynamicHolder(11, new InputContentInfoWrapper(inputContentInfo));
        } else {
            content = null;
        }
        // A true result consumes the content and skips the wrapped connection.
        if (contentListener.commitContent(content, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
