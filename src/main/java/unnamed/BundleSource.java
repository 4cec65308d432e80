/*
 * Supplies an integer code together with an extras Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSource {
        int getCode();

        Bundle getExtras();
    }
