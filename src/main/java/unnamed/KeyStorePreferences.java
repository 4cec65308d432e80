/*
 * SharedPreferences view over a PrefsCipher delegate that decrypts string values on read.
 * Construction loads the Android keystore and makes sure an RSA key pair exists under the
 * Credentials alias. It then builds the delegate with a device identifier on API 28 and above, or
 * with null below that. getString returns RSA-decrypted values, or AES-decrypted values when
 * companion _iv and _secret entries exist, and writes go through EncryptingEditor. Booleans, ints,
 * string sets, contains and listeners pass straight to the delegate, while getAll, getLong and
 * getFloat throw.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public final class KeyStorePreferences implements SharedPreferences {

    public static final String TAG = KeyStorePreferences.class.toString();

    public static final String KEYSTORE_PROVIDER = "AndroidKeyStore";

    public static final String CREDENTIALS_ALIAS = "Credentials";

    public final Context context;
    public KeyStore keyStore;
    public final PrefsCipher delegate;

    public KeyStorePreferences(Context context) {
        this.context = context;
        String codeSerial = null;
        try {
            this.keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            KeyStore keyStore = this.keyStore;
            if (keyStore != null) {
                // The keystore must be loaded before any alias lookup. A failure anywhere in this
                // block is only printed, and getString then falls back to defValue because it
                // finds no private key.
                keyStore.load(null);
            }
            this.createKeyIfMissing(CREDENTIALS_ALIAS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // SERIAL is read reflectively. If it is not a non-empty String, android_id is used
                // instead. If both are empty or the lookup throws, "unknown" is passed to the
                // delegate.
                Object serial = Build.class.getField("SERIAL").get(null);
                if (serial instanceof String) {
                    codeSerial = (String) serial;
                }
                if (TextUtils.isEmpty(codeSerial)) {
                    codeSerial = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
                }
            } catch (Exception e) {
                // no device id available, "unknown" is used below
            }
            this.delegate = new PrefsCipher(
                    this.context,
                    TextUtils.isEmpty(codeSerial) ? "unknown" : codeSerial
            );
            try {
                // Probe read: if this read throws ClassCastException, the error is logged and
                // every entry in delegate.preferences is cleared with apply.
                this.delegate.getInt("NUMBER_OF_LAUNCHES", 0);
            } catch (ClassCastException e) {
                AppLogger.delegate.logError(e);
                SharedPreferences.Editor editor = this.delegate.preferences.edit();
                editor.clear();
                editor.apply();
            }
        } else {
            this.delegate = new PrefsCipher(this.context, null);
        }
    }

    /**
     * Generates an RSA key pair in the Android keystore under alias unless that alias already
     * exists. When keyStore is null it always tries to generate. Failures are only logged.
     */
    public final void createKeyIfMissing(String alias) {
        try {
            KeyStore k = this.keyStore;
            if (k == null || !k.containsAlias(alias)) {
                Calendar.getInstance();
                Calendar mCalendar = Calendar.getInstance();
                // The key stops being valid five years after the moment it is created.
                mCalendar.add(Calendar.YEAR, 5);

                // PKCS1 encryption padding here must match the RSA/ECB/PKCS1Padding cipher that
                // getString uses to decrypt.
                KeyGenParameterSpec spec =
                        new KeyGenParameterSpec.Builder(
                                alias,
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                        )
                                .setKeyValidityEnd(mCalendar.getTime())
                                .setCertificateSubject(new X500Principal("CN=Example, O=Example Authority"))
                                .setCertificateSerialNumber(BigInteger.ONE)
                                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build();

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", KEYSTORE_PROVIDER);
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public final Map getAll() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public final String getString(String key, String defValue) {
        // When both key_iv and key_secret exist, key holds Base64 AES ciphertext. The secret and
        // IV are read back through this same method, which takes the RSA path unless they have _iv
        // and _secret entries of their own.
        String notEncryptedKey = key.concat("_iv");
        if (contains(notEncryptedKey) && contains(key.concat("_secret"))) {
            Log.v(TAG, "зашифрован блок больших данных");
            String secret = getString(key.concat("_secret"), null);
            String iv = getString(key.concat("_iv"), null);
            String cipher = delegate.getString(key, null);
            if (secret != null && iv != null && cipher != null) {
                AesCipher crypt = new AesCipher(secret, iv);
                try {
                    // Decrypted bytes are decoded with Mg.a and trimmed. Any failure here returns
                    // null rather than defValue.
                    byte[] bytes = crypt.decrypt(Base64.decode(cipher, Base64.DEFAULT));
                    return new String(bytes, Mg.a).trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                // A missing secret, IV or ciphertext also yields null, not defValue.
                Log.w(TAG, "не получилось собрать данные для расшифровки");
                return null;
            }
        }
        String cypherText = delegate.getString(key, null);
        // An absent key returns defValue without touching the keystore.
        if (cypherText == null) {
            return defValue;
        }

        String result = null;

        try {
            KeyStore k = this.keyStore;
            Key storedKey = k != null ? k.getKey(CREDENTIALS_ALIAS, null) : null;
            PrivateKey privateKey = storedKey instanceof PrivateKey ? (PrivateKey) storedKey : null;
            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // If keyStore is null or the alias holds no PrivateKey, init fails, the error is
            // logged, and defValue is returned.
            output.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] bytes = output.doFinal(Base64.decode(cypherText, Base64.DEFAULT));
            result = new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return result != null ? result : defValue;
    }

    @Override
    public final SharedPreferences.Editor edit() {
        // The delegate's EncryptingEditor is wrapped in a second EncryptingEditor that also holds
        // this instance.
        EncryptingEditor editor = new EncryptingEditor(delegate);
        return new EncryptingEditor(this, editor);
    }

    @Override
    public final boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        // Read directly from the delegate, with no RSA or AES step.
        return delegate.getBoolean(key, defValue);
    }

    @Override
    public final long getLong(String key, long defValue) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final Set getStringSet(String key, Set defValues) {
        return delegate.getStringSet(key, defValues);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final float getFloat(String key, float defValue) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public final int getInt(String key, int defValue) {
        return delegate.getInt(key, defValue);
    }
}
