/*
 * Picks the browser connection by platform level: ComponentSession on API 26 and later,
 * BrowserConnection before that, either one held as impl. DEBUG is true when debug logging is
 * enabled for the MediaBrowserCompat tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserImplHolder {

    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final BrowserConnection impl;

    public MediaBrowserImplHolder(Context context, ComponentName serviceComponent,
                                  BrowserCallback callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new ComponentSession(context, serviceComponent, callback);
        } else {
            impl = new BrowserConnection(context, serviceComponent, callback);
        }
    }

}
