/*
 * Registers four collection flags against the flag content URI when the class loads, and keeps
 * only the last deep link referrer campaign flag, default false, in FLAGS.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags4 implements CollectionFlags {
    public static final BooleanFlag FLAGS;

    static {
        Uri uri = FlagUriProvider.contentUri();
        FlagBuilder builder = new FlagBuilder(uri, false, true);
        builder.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        builder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        FLAGS = builder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        builder.longFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
