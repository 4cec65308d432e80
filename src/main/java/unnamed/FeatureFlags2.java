/*
 * Holds one boolean flag, built once at class load from the URI that FlagUriProvider returns and
 * keyed by the rollout name below.
 */
package unnamed;

import android.net.Uri;

public final class FeatureFlags2 implements FlagsContainer {
    public static final BooleanFlag rolloutFlag;

    static {
        Uri uri = FlagUriProvider.getUri();
        rolloutFlag = new FlagBuilder(uri, false, true).booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
