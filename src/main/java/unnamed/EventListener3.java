/*
 * Callback that receives a timestamp, a Bundle and two strings for each event.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener3 {
    public void onEvent(long timestamp, Bundle bundle, String str, String str2);
}
