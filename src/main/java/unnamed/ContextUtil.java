/*
 * Static helper that passes a Configuration to ViewListener.createConfigurationContext and returns
 * the Context built from it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ContextUtil {

    public static Context createConfigurationContext(ViewListener viewListener, Configuration configuration) {
        return viewListener.createConfigurationContext(configuration);
    }

}
