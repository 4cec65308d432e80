package unnamed

import android.content.Context

/**
 * The PIN unlock of this device as the profile settings see it: whether a PIN is set, the saved login and
 * the fingerprint's stored (encrypted) PIN, and forgetting the fingerprint unlock.
 */
class PinManager(private val context: Context) {
    private val storage: SecureStorage get() = FilterController.getInstance().secureStorage

    fun hasPin(): Boolean = storage.isPinSet

    fun getLogin(): String? = storage.login

    /** The PIN the fingerprint unlock keeps (encrypted), null when no fingerprint unlock is set up. */
    fun getPassword(): String? = FingerprintManager(context).storedFinger()

    /** Forgets the fingerprint unlock on this device (the PIN, the login and the session stay). */
    fun reset() {
        FingerprintManager(context).clearKeys()
    }
}
