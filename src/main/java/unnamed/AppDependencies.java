/*
 * Supplies the Android Context plus the shared network client, logger, settings provider and
 * storage.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getContext();

    Logger3 getNetworkClient();

    EventLogger getLogger();

    SettingsProvider getSettingsProvider();

    AppStorage getStorage();
}
