package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.biometric.BiometricManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Unlock with a fingerprint: the PIN is kept encrypted (AES-GCM) with a key that fingerprint setup
 * made in the Android Keystore; the key's alias and the encrypted PIN are stored Base64-encoded
 * ("key" and "finger") and read back after the biometric prompt to log in with the decrypted PIN.
 */
public class FingerprintManager {

    static final String PREFS = "fingerprint";
    static final String KEY = "key";
    static final String FINGER = "finger";
    static final String KEYSTORE = "AndroidKeyStore";
    private static final int IV_LENGTH = 12;

    private final Context context;
    private final SharedPreferences prefs;

    public FingerprintManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Strong biometrics are present and enrolled on this device. */
    public boolean isAvailable() {
        return FingerprintHelper.hasEnrolledFingerprints(context);
    }

    /** The system biometric prompt can be used (the device has biometric hardware). */
    public boolean isBiometricSupported() {
        int status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    public String storedKey() {
        return prefs.getString(KEY, null);
    }

    public String storedFinger() {
        return prefs.getString(FINGER, null);
    }

    /** Decrypts the stored PIN (both arguments Base64) on a worker thread. */
    public Observable<FingerprintDecryptionResult> decryptAsync(String key, String finger) {
        return decryptBytesAsync(Base64.decode(key, Base64.DEFAULT), Base64.decode(finger, Base64.DEFAULT))
                .map(pin -> new FingerprintDecryptionResult(FingerprintDecryptionStatus.AUTHENTICATED, pin, null));
    }

    /** Decrypts the PIN: [finger] is the IV followed by the AES-GCM ciphertext made with the Keystore key that [key] names. */
    public Observable<String> decryptBytesAsync(byte[] key, byte[] finger) {
        return Observable.fromCallable(() -> {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keystoreKey(key),
                    new GCMParameterSpec(128, Arrays.copyOfRange(finger, 0, IV_LENGTH)));
            byte[] pin = cipher.doFinal(finger, IV_LENGTH, finger.length - IV_LENGTH);
            return new String(pin, StandardCharsets.UTF_8);
        }).subscribeOn(Schedulers.computation());
    }

    /** The Keystore key that [alias] (UTF-8) names, null if there is none. */
    static SecretKey keystoreKey(byte[] alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(new String(alias, StandardCharsets.UTF_8), null);
    }

    /** The stored key no longer opens the stored PIN (changed or damaged), so it must be set up again. */
    public boolean isKeyInvalid(Throwable e) {
        return e instanceof AEADBadTagException || e instanceof IllegalArgumentException
                || e instanceof GeneralSecurityException;
    }

    public void clearKeys() {
        prefs.edit().remove(KEY).remove(FINGER).apply();
    }
}
