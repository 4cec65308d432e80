/*
 * One-shot broadcast receiver. On the broadcast it receives, it initializes every AppInstance in
 * the instance map while holding the shared lock, then unregisters itself from the context it was
 * built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference<>();
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AppInstance.LOCK) {
            for (AppInstance next : (Iterable<AppInstance>) (MapValuesCollection) AppInstance.INSTANCES.values()) {
                next.initialize();
            }
        }
        // Unregistering after the loop stops further broadcasts. The receiver must be registered
        // on this same context, or the platform call throws IllegalArgumentException.
        this.context.unregisterReceiver(this);
    }
}
