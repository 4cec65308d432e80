/*
 * Bridges the platform's content-receive listener to a callback that works on wrapped content, and
 * turns the callback's answer back into a ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentCallbackHolder callback;

    public ContentReceiverAdapter(ContentCallbackHolder contentCallback) {
        this.callback = contentCallback;
    }

    @Override // android.view.OnReceiveContentListener
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        StateWrapper stateWrapper = new StateWrapper(new ClipHelper(contentInfo));
        StateWrapper onReceive = ((ContentCallbackImpl) this.callback).onReceive(view, stateWrapper);
        // A null result from the callback means all content was consumed, which the platform
        // listener also signals by returning null.
        if (onReceive == null) {
            return null;
        }
        // Getting the same wrapper back means nothing changed, so the original ContentInfo is
        // returned without unwrapping.
        if (onReceive == stateWrapper) {
            return contentInfo;
        }
        ContentInfo wrapped = onReceive.state.getWrapped();
        Objects.requireNonNull(wrapped);
        return (ContentInfo) wrapped;
    }
}
