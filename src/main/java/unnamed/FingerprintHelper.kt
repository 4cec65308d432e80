package unnamed

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Whether this device can unlock the app with a fingerprint: strong biometrics present and enrolled.
 */
class FingerprintHelper(context: Context) {
    private val context: Context = context.applicationContext

    fun isFingerprintAvailable(): Boolean = hasEnrolledFingerprints(context)

    companion object {
        @JvmStatic
        fun hasEnrolledFingerprints(context: Context): Boolean =
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
    }
}
