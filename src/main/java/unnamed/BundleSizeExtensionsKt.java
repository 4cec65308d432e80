package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

/**
 * Both methods pass bundle and key to JL.n before storing; value is handed on without that step.
 */
public abstract class BundleSizeExtensionsKt {
    public static final void putSize(final Bundle bundle, final String key, final Size value) {
        JL.n("bundle", bundle);
        JL.n("key", key);
        bundle.putSize(key, value);
    }

    public static final void putSizeF(final Bundle bundle, final String key, final SizeF value) {
        JL.n("bundle", bundle);
        JL.n("key", key);
        bundle.putSizeF(key, value);
    }
}
