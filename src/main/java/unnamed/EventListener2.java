/*
 * Callback that receives a named event with its parameters in an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String event, Bundle params);
}
