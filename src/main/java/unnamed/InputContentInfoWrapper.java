/*
 * Adapts Android's InputContentInfo to ClipItem. It either builds one from a content URI,
 * description and link URI, or wraps an existing object. The getters forward to the framework
 * object, and getContent returns that object as is.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ClipItem {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override // unnamed.ClipItem
    public final void clear() {
        // Forwards to requestPermission, which on Android grants temporary read access to the
        // content URI.
        this.info.requestPermission();
    }

    @Override // unnamed.ClipItem
    public final Object getContent() {
        return this.info;
    }

    @Override // unnamed.ClipItem
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // unnamed.ClipItem
    public final Uri getResultUri() {
        // Returns the link URI, which may be null when none was supplied.
        return this.info.getLinkUri();
    }

    @Override // unnamed.ClipItem
    public final Uri getUri() {
        return this.info.getContentUri();
    }

    public InputContentInfoWrapper(Object info) {
        // The argument must be an InputContentInfo, otherwise the cast throws ClassCastException.
        this.info = (InputContentInfo) info;
    }
}
