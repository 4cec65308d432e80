/*
 * Returns the authentication type reported by a completed biometric prompt result.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class AuthTypeHelper {
    public static int getAuthType(BiometricPrompt.AuthenticationResult auth) {
        return auth.getAuthenticationType();
    }
}
