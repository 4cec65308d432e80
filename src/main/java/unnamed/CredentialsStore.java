/*
 * Stores and loads credentials through a callback holder built from shared preferences and an
 * executor. initialize must run before load or save, since both use the store it creates. All
 * three methods synchronize on this instance, so a load never runs alongside a save.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class CredentialsStore {
    public static WeakReference instanceRef;
    public final Executor executor;
    public CallbackHolder store;
    public final SharedPreferences preferences;

    public CredentialsStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
        this.preferences = sharedPreferences;
    }

    public final synchronized void initialize() {
        this.store = CallbackHolder.create(this.preferences, this.executor);
    }

    public final synchronized Credentials load() {
        String string = this.store.getString();
        Pattern pattern = Credentials.PATTERN;
        if (!TextUtils.isEmpty(string)) {
            // Limit -1 keeps trailing empty parts: "a!b" gives ("a","b") and "a!" gives ("a",""),
            // but "a!b!c" has three parts and yields null.
            String[] strArrSplit = string.split("!", -1);
            if (strArrSplit.length == 2) {
                return new Credentials(strArrSplit[0], strArrSplit[1]);
            }
        }
        return null;
    }

    public final synchronized void save(Credentials credentials) {
        // Saves the credentials' encoded form, which load parses back by splitting on "!".
        this.store.put(credentials.encoded);
    }
}
