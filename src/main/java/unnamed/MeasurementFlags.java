/*
 * Defines one boolean flag, created once at class load from FlagUriProvider's URI with a default
 * of false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements IntegrationFlags {
    public static final BooleanFlag disableInstanceIdFlag;

    static {
        Uri uri = FlagUriProvider.getUri();
        disableInstanceIdFlag = new FlagBuilder(uri, false, true).createBooleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
