/*
 * Callback receiving one string and one Bundle for each result.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener2 {
    void onResult(String str, Bundle bundle);
}
