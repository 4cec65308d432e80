/*
 * Declares one static boolean flag, built at class load from FlagUriProvider's URI, with true
 * passed alongside its collection key.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags5 implements EventBundleFlags {

    public static final BooleanFlag logEventAndBundleFlag;

    static {
        Uri flagUri = FlagUriProvider.getUri();
        logEventAndBundleFlag = new FlagBuilder(flagUri, false, true)
                .createBoolean("measurement.collection.log_event_and_bundle_v2", true);
    }
}
