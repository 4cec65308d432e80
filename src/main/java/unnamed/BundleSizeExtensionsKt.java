/*
 * Static helpers store an android Size or SizeF in a Bundle under a key once the bundle and key
 * are confirmed non-null; the value itself is passed on unchecked.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleSizeExtensionsKt {
    public static final void putSize(final Bundle bundle, final String key, final Size value) {
        // checkNotNullParameter throws on a null argument, so nothing reaches the Bundle.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(final Bundle bundle, final String key, final SizeF value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, value);
    }
}
