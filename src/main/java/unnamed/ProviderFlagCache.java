/*
 * Keeps one flag map per content provider URI. getInstance returns the cache shared for a URI, and
 * getFlags queries the provider once and keeps the result in a volatile field. Creating a cache
 * registers a content observer on its URI, and clearAll unregisters each observer and empties the
 * shared map. Both static methods lock the class, while reads take the instance lock only for a
 * first load or after a failed one.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ProviderFlagCache {
    public final ContentResolver resolver;
    public final Runnable onChange;
    public final Uri uri;
    public volatile Map cachedFlags;
    public final Object lock = new Object();
    public final ArrayList
            listeners = new ArrayList<>();
    public final ProviderObserver observer;

    public ProviderFlagCache(final ContentResolver resolver, final Uri uri, final Runnable onChange) {
        // Registration happens in the constructor, so a SecurityException from it stops the cache
        // from being created.
        this.observer = new ProviderObserver(this);
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public static final CompactArrayMap DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = new CompactArrayMap(0, 0);
    }

    public static ProviderFlagCache getInstance(final ContentResolver contentResolver, final Uri uri, final Runnable runnable) {
        synchronized (ProviderFlagCache.class) {
            final CompactMap default_VALUE = ProviderFlagCache.DEFAULT_VALUE;
            ProviderFlagCache constant = (ProviderFlagCache) default_VALUE.getOrDefault(uri, null);
            // A SecurityException during construction makes this return null without caching
            // anything, so the next call tries again.
            if (constant == null) {
                try {
                    constant = new ProviderFlagCache(contentResolver, uri, runnable);
                    try {
                        default_VALUE.put(uri, constant);
                    } catch (final SecurityException ex) {
                    }
                } catch (final SecurityException ex2) {
                    constant = null;
                }
            }
            return constant;
        }
    }

    public static synchronized void clearAll() {
        for (final ProviderFlagCache flagCache : (Iterable<ProviderFlagCache>) ProviderFlagCache.DEFAULT_VALUE.values()) {
            flagCache.resolver.unregisterContentObserver(flagCache.observer);
        }
        ProviderFlagCache.DEFAULT_VALUE.clear();
    }

    public final Map getFlags() {
        Map flags = this.cachedFlags;
        // Double-checked: the volatile read skips locking once the flags are loaded, and the
        // second read under the lock stops two threads from both querying.
        if (flags == null) {
            synchronized (this.lock) {
                flags = this.cachedFlags;
                if (flags == null) {
                    // Disk reads are allowed for the query, and the previous policy is restored in
                    // finally.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        ProviderQuery query = new ProviderQuery(this);
                        Object result;
                        try {
                            result = query.load();
                        } catch (SecurityException e) {
                            // Retry the query with the caller's identity cleared
                            long identity = Binder.clearCallingIdentity();
                            try {
                                result = query.load();
                            } finally {
                                Binder.restoreCallingIdentity(identity);
                            }
                        }
                        // A second SecurityException from the retry is caught by the outer handler
                        // below.
                        flags = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLdr",
                                "PhenotypeFlag unable to load ContentProvider, using default values");
                        // A failure leaves the cache null, so the next call queries again, while
                        // this call returns an empty map.
                        flags = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    this.cachedFlags = flags;
                }
            }
        }
        if (flags != null) {
            return flags;
        }
        return Collections.emptyMap();
    }

    public static final String[] FLAG_COLUMNS = new String[]{"key", "value"};
}
