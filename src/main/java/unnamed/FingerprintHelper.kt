package unnamed

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import io.reactivex.Observable

/**
 * Whether this device can unlock the app with a fingerprint (strong biometrics present and enrolled),
 * and the legacy sensor reading that sets it up on devices before API 28.
 */
class FingerprintHelper(context: Context) {
    private val context: Context = context.applicationContext

    fun isFingerprintAvailable(): Boolean = hasEnrolledFingerprints(context)

    /** One reading of the sensor: AUTHENTICATED carries the data to save, HELP and FAILED a message. */
    class AuthResult(val status: FingerprintStatus, val data: AuthData? = null, val message: String? = null)

    /** The key made for [keyId] (its Keystore alias) and the PIN encrypted with it (IV first), as the unlock reads them. */
    class AuthData(val keyId: String, val key: ByteArray, val encryptedPin: ByteArray)

    private val prefs = this.context.getSharedPreferences(FingerprintManager.PREFS, Context.MODE_PRIVATE)

    /** The id of the fingerprint key of this device, null before the first setup. */
    fun getKeyId(): String? = prefs.getString(KEY_ID, null)

    fun saveKeyId(id: String) {
        prefs.edit().putString(KEY_ID, id).apply()
    }

    /**
     * Reads a fingerprint with the sensor API of devices before API 28 (the dialog shows while it
     * waits): sensor hints come as HELP, a finger that doesn't match or a sensor error as FAILED;
     * a match encrypts [pin] with a new key for [id] and ends with AUTHENTICATED. Disposing cancels
     * the reading.
     */
    fun authenticate(id: String, pin: String): Observable<AuthResult> = Observable.create { emitter ->
        val service = FingerprintService(context)
        val cancel = CancellationSignal()
        emitter.setCancellable { cancel.cancel() }
        FingerprintManagerCompat.from(context).authenticate(null, 0, cancel,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                    emitter.onNext(AuthResult(FingerprintStatus.HELP, message = helpString?.toString()))
                }

                override fun onAuthenticationFailed() {
                    emitter.onNext(AuthResult(FingerprintStatus.FAILED, message = "not recognized"))
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    emitter.onNext(AuthResult(FingerprintStatus.FAILED, message = errString?.toString()))
                    emitter.onComplete()
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    val key = service.generateKeyBytes()
                    service.encryptPin(key, pin).subscribe({ encrypted ->
                        emitter.onNext(AuthResult(FingerprintStatus.AUTHENTICATED, AuthData(id, key, encrypted)))
                        emitter.onComplete()
                    }, { emitter.tryOnError(it) })
                }
            }, null)
    }

    /** Stores the key's alias and the encrypted PIN where the fingerprint unlock reads them, and switches it on. */
    fun saveAuthData(data: AuthData?) {
        data ?: return
        val service = FingerprintService(context)
        saveKeyId(data.keyId)
        service.saveKey(data.key)
        service.saveEncryptedPin(data.encryptedPin)
        service.setEnabled(true)
    }

    companion object {
        private const val KEY_ID = "key_id"

        @JvmStatic
        fun hasEnrolledFingerprints(context: Context): Boolean =
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
    }
}
