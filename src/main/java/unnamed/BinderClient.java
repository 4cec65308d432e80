/*
 * Remote-interface client that adds nothing to its base, passing binder, descriptor and version
 * straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends BinderProxyBase implements RemoteInterface {
    public BinderClient(IBinder remote, String descriptor, int binderVersion) {
        super(remote, descriptor, binderVersion);
    }
}
