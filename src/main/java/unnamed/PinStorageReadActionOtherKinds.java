package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import java.security.Key;
import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Intrinsics;

/**
 * PinStorageReadAction's read as the other build did it (its callback handler AuthStorage and its
 * activity's key store, ru.ralvoza.line), moved verbatim out of readPin; this app reads the PIN through
 * its form callback handler (ElementMapperCallbackHandler.requestValue). Left out.
 */
public final class PinStorageReadActionOtherKinds {
    public static void readPin(PinInputElementMapper pinInputElementMapper, PinReadCallback pinReadCallback) {
        AuthStorage authStorage = (AuthStorage) pinInputElementMapper.callbackHandler;
        KeyStoreHelper keyStoreHelper = authStorage.activity.biometricStorage;
        // The biometric storage must be set before this runs; otherwise the read ends by throwing.
        if (keyStoreHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricStorage");
            throw null;
        }
        SharedPreferences sharedPreferences = keyStoreHelper.prefs;
        // Any failure in this block, including key or IV problems, is only logged, and the
        // callback is never called.
        try {
            Cipher createCipher = KeyStoreHelper.createCipher();
            SecretKey secretKey = null;
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                Key key = instance.getKey("SECURE_STORAGE_KEY_NAME", null);
                if (key instanceof SecretKey) {
                    secretKey = (SecretKey) key;
                }
            } catch (Exception e) {
                // A key lookup failure is only logged and leaves secretKey null. Cipher.init below
                // then throws, and the outer catch logs it.
                AppLogger.delegate.logError(e);
            }
            String ivString = sharedPreferences.getString("PIN_STORAGE_KEY".concat("_IV_KEY"), null);
            byte[] decode = ivString != null ? Base64.decode(ivString, 0) : null;
            if (createCipher != null) {
                // Mode 2 is Cipher.DECRYPT_MODE. The IV saved under the "_IV_KEY" suffix must be
                // the one used at encryption, and a missing IV makes IvParameterSpec throw.
                createCipher.init(2, secretKey, new IvParameterSpec(decode));
            }
            String string = sharedPreferences.getString("PIN_STORAGE_KEY".concat("_KEY"), null);
            byte[] decode2 = string != null ? Base64.decode(string, 0) : null;
            // With nothing stored, the read ends with a log message and the callback is not
            // called.
            if (createCipher == null || decode2 == null) {
                AppLogger.delegate.logMessage("SecureStorage: encrypted value is null");
                return;
            }
            StringCallbackAdapter stringCallbackAdapter = new StringCallbackAdapter(pinReadCallback);
            FragmentActivity fragmentActivity = keyStoreHelper.activity;
            Executor mainExecutorProvider;
            // Below API 28, a Handler on the main looper takes the place of the executor used from
            // 28 on.
            if (Build.VERSION.SDK_INT >= 28) {
                mainExecutorProvider = MainExecutorProvider.get(fragmentActivity);
            } else {
                Looper mainLooper = fragmentActivity.getMainLooper();
                Handler handler = new Handler(mainLooper);
                mainExecutorProvider = new HandlerExecutor2(handler);
            }
            ExecutorCallback executorCallback = new ExecutorCallback(decode2, stringCallbackAdapter, keyStoreHelper, 0);
            new AttachmentDialogs(fragmentActivity, mainExecutorProvider, executorCallback).show((TextPair) keyStoreHelper.cipherHolder.getValue(), new SharedStore(createCipher));
        } catch (Throwable th) {
            AppLogger.delegate.logError(th);
        }
    }
}
