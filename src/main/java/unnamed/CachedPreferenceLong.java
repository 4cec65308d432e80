/*
 * Lazily reads one long from SharedPreferences and keeps it in memory, while writes go to both the
 * preferences and the in-memory copy.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;

public final class CachedPreferenceLong {
    public long cachedValue;
    public boolean loaded;
    public final String key;
    public final long defaultValue;
    public final SessionConfig preferences;

    public CachedPreferenceLong(SessionConfig preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // Construction fails for a null or empty key.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getCachedValue() {
        // Only the first read touches preferences, getting the stored value or defaultValue when
        // absent; later reads return the cached field.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setCachedValue(long value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putLong(this.key, value);
        // apply() writes to disk asynchronously, so the cached value is updated at once instead of
        // waiting for the write.
        edit.apply();
        this.cachedValue = value;
    }
}
