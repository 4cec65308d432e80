/*
 * Static helpers around the platform FingerprintManager that take Object parameters and cast them,
 * so a wrong argument type throws ClassCastException. getFingerprintManager obtains the manager,
 * which callers then pass to the query and authenticate helpers. The two crypto helpers convert
 * between the app's CryptoWrapper and the platform CryptoObject in both directions.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class FingerprintCompat {

    public static boolean hasEnrolledFingerprints(Object fingerprintManager) {
        return ((FingerprintManager) fingerprintManager).hasEnrolledFingerprints();
    }

    public static void authenticate(Object fingerprintManager, Object cryptoObject, CancellationSignal cancel, int flags, Object callback, Handler handler) {
        ((FingerprintManager) fingerprintManager).authenticate((FingerprintManager.CryptoObject) cryptoObject, cancel, flags, (FingerprintManager.AuthenticationCallback) callback, handler);
    }

    /**
     * Returns null below API 23, and also on API 24 or later when the device lacks the fingerprint
     * feature; on API 23 exactly, the feature is not checked. For example, SDK 28 without the
     * feature gives null.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk == 23 || sdk > 23 && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    /**
     * Takes the first non-null of cipher, signature and mac, in that order, so a wrapper holding
     * both a cipher and a mac yields a cipher-based object. A null wrapper, or one with all three
     * null, gives null.
     */
    public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoWrapper cryptoWrapper) {
        if (cryptoWrapper == null) {
            return null;
        }
        Cipher cipher = cryptoWrapper.cipher;
        if (cipher != null) {
            return new FingerprintManager.CryptoObject(cipher);
        }
        Signature signature = cryptoWrapper.signature;
        if (signature != null) {
            return new FingerprintManager.CryptoObject(signature);
        }
        Mac mac = cryptoWrapper.mac;
        if (mac != null) {
            return new FingerprintManager.CryptoObject(mac);
        }
        return null;
    }

    public static boolean isHardwareDetected(Object fingerprintManager) {
        return ((FingerprintManager) fingerprintManager).isHardwareDetected();
    }

    public static FingerprintManager.CryptoObject getCryptoObjectFromResult(Object result) {
        return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
    }

    /**
     * Mirrors unwrapCryptoObject with the same cipher, signature, mac precedence.
     */
    public static CryptoWrapper wrapCryptoObject(Object obj) {
        FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) obj;
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return new CryptoWrapper(cryptoObject.getCipher());
        }
        if (cryptoObject.getSignature() != null) {
            return new CryptoWrapper(cryptoObject.getSignature());
        }
        if (cryptoObject.getMac() != null) {
            return new CryptoWrapper(cryptoObject.getMac());
        }
        return null;
    }
}
