/*
 * Static pass-through that returns BiometricManager.canAuthenticate's status code for the given
 * authenticators.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricManagerCompat {
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
