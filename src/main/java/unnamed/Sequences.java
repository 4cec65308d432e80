/*
 * Callback contract with one method, which receives a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface Sequences {
    void onBundle(Bundle bundle);
}
