package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinderHelper {
    /**
     * Only the bundle and the key are checked. The binder is stored as passed, null included.
     */
    public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
        JL.n("bundle", bundle);
        JL.n("key", str);
        bundle.putBinder(str, iBinder);
    }
}
