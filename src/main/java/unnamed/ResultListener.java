/*
 * Callback that receives a result as a String together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String str, Bundle bundle);
}
