/*
 * Lazily creates a single process-wide ConnectionManager under the holder's monitor, so concurrent
 * first callers all receive the same instance.
 */
package unnamed;

import android.content.Context;

public final class AppSettingsHolder {

    public static final AppSettingsHolder INSTANCE;
    public ConnectionManager settings;

    static {
        AppSettingsHolder instance = new AppSettingsHolder();
        instance.settings = null;
        INSTANCE = instance;
    }

    public static ConnectionManager getSettings(Context context) {
        AppSettingsHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.settings == null) {
                // The application context is preferred because the manager outlives any single
                // caller; the passed context is used only when getApplicationContext() returns
                // null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.settings = new ConnectionManager(context, false, false);
            }
            return holder.settings;
        }
    }
}
