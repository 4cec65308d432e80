/*
 * Relays a flag to the owner's handler as message what 1 with the boxed boolean as obj, so the
 * handler's thread processes it, not the caller's.
 */
package unnamed;

import android.os.Handler;

public final class ForwardingListener implements FlagListener {
    public final MessageHost owner;

    public ForwardingListener(MessageHost messageHost) {
        this.owner = messageHost;
    }

    @Override
    public final void dispatchFlag(boolean z) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
