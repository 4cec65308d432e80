/*
 * Static wrappers over Android API 33 calls: empty ResolveInfoFlags, a typed Bundle lookup of the
 * "authHeaders" entry as AuthHeadersHolder, and back-callback registration at priority 1000000.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

public abstract class CompatUtils {
    public static PackageManager.ResolveInfoFlags createZeroResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static Serializable getAuthHeaders(Bundle bundle) {
        return bundle.getSerializable("authHeaders", AuthHeadersHolder.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher d, BackCallback onBackInvokedCallback) {
        d.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }
}
