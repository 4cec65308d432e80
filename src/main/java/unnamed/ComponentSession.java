/*
 * Adds no behaviour of its own; the context, component name and connection callback go straight to
 * BaseComponentSession.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentSession extends BaseComponentSession {
    public ComponentSession(Context context, ComponentName componentName, ConnectionCallback callback) {
        super(context, componentName, callback);
    }
}
