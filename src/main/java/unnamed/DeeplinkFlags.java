/*
 * Holds one static flag created at class load: a setting under the given measurement key with
 * default true, built on the Uri from gL0.a().
 */
package unnamed;

import android.net.Uri;

public final class DeeplinkFlags implements GO0 {

    public static final jL0 RETRIEVE_DEEPLINK_FROM_BOW;

    static {
        Uri uri = gL0.a();
        RETRIEVE_DEEPLINK_FROM_BOW = new zd(uri, false, true)
                .o("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
