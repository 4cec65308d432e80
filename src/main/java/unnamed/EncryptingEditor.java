/*
 * A SharedPreferences.Editor wrapper that encrypts what it writes, in one of two modes chosen by
 * the constructor. Mode 0 (KeyStorePreferences) keeps keys as given and encrypts only putString
 * values: short values with RSA from a key store certificate, large values with a generated AES
 * key that is stored alongside. Booleans, ints and string sets pass through as they are. Mode 1
 * (PrefsCipher) replaces every key with PrefsCipher.hashKey and stores every value, of any type,
 * as an encrypted string. Nothing reaches storage until apply or commit is called on the
 * underlying editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptingEditor implements SharedPreferences.Editor {

    /**
     * The editor that actually holds pending entries. In mode 1 it is opened from
     * prefsCipher.preferences at construction.
     */
    public final SharedPreferences.Editor delegate;
    // 0: values are encrypted with the key store certificate, 1: keys and values go through PrefsCipher
    public final int variant;
    /**
     * Holds a KeyStorePreferences in mode 0 and a PrefsCipher in mode 1. Methods cast it according
     * to variant, so a variant paired with the other helper type would throw ClassCastException;
     * only the two constructors set this pairing.
     */
    public final SharedPreferences crypto;

    /**
     * Mode 0: the caller supplies the editor to wrap, and variant and helper are set together.
     */
    public EncryptingEditor(KeyStorePreferences crypto, SharedPreferences.Editor editor) {
        this.variant = 0;
        this.crypto = crypto;
        this.delegate = editor;
    }

    @Override
    public final void apply() {
        // Both modes pass the pending writes straight to the underlying editor's asynchronous
        // apply.
        switch (variant) {
            case 0:
                this.delegate.apply();
                break;
            default:
                this.delegate.apply();
                break;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor clear() {
        switch (this.variant) {
            case 0:
                SharedPreferences.Editor clear = this.delegate.clear();
                Intrinsics.checkNotNullExpressionValue(clear, "editor.clear()");
                return clear;
            default:
                this.delegate.clear();
                return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final boolean commit() {
        switch (this.variant) {
            case 0:
                return this.delegate.commit();
            default:
                return this.delegate.commit();
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putBoolean(String str, boolean z) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                SharedPreferences.Editor putBoolean = this.delegate.putBoolean(str, z);
                Intrinsics.checkNotNullExpressionValue(putBoolean, "editor.putBoolean(key, value)");
                return putBoolean;
            default:
                // Every typed put in mode 1 follows this pattern: the value is turned into its
                // string form (e.g. 42 becomes "42"), encrypted, and stored with putString under
                // the hashed key. The stored type is therefore always a string, whichever method
                // wrote it.
                String m = PrefsCipher.hashKey(str);
                PrefsCipher prefsCipher = (PrefsCipher) this.crypto;
                String encryptValue = PrefsCipher.encryptValue(prefsCipher, Boolean.toString(z));
                this.delegate.putString(m, encryptValue);
                return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putFloat(String key, float f) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                throw new RuntimeException("Not implemented");
            default:
                String m = PrefsCipher.hashKey(key);
                PrefsCipher prefsCipher = (PrefsCipher) this.crypto;
                String encryptValue = PrefsCipher.encryptValue(prefsCipher, Float.toString(f));
                this.delegate.putString(m, encryptValue);
                return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putInt(String str, int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                // In mode 0, ints are stored plain under the plain key; only putString encrypts.
                this.delegate.putInt(str, i);
                return this;
            default:
                String m = PrefsCipher.hashKey(str);
                PrefsCipher prefsCipher = (PrefsCipher) this.crypto;
                String encryptValue = PrefsCipher.encryptValue(prefsCipher, Integer.toString(i));
                this.delegate.putString(m, encryptValue);
                return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putLong(String key, long j) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                throw new RuntimeException("Not implemented");
            default:
                String m = PrefsCipher.hashKey(key);
                PrefsCipher prefsCipher = (PrefsCipher) this.crypto;
                String encryptValue = PrefsCipher.encryptValue(prefsCipher, Long.toString(j));
                this.delegate.putString(m, encryptValue);
                return this;
        }
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                SharedPreferences.Editor editor = this.delegate;
                // Short values are encrypted with RSA directly; long ones with a random AES key
                // and IV that are themselves stored (RSA-encrypted) under "_secret" and "_iv".
                if (value == null || (value.length() < 256 && fitsRsaBlock(value))) {
                    // fitsRsaBlock uses the same alias, so the size check is made against the same
                    // certificate whose key encrypts here.
                    String str = KeyStorePreferences.CREDENTIALS_ALIAS;
                    KeyStorePreferences keyStorePrefs = (KeyStorePreferences) this.crypto;
                    keyStorePrefs.getClass();
                    Intrinsics.checkNotNullParameter(str, "alias");
                    String encryptValue = null;
                    // Null and empty values are stored as null. Any encryption failure is logged
                    // and thrown to the caller, and nothing is stored.
                    if (value != null) {
                        try {
                            if (value.length() != 0) {
                                KeyStore keyStore = keyStorePrefs.keyStore;
                                Certificate certificate =
                                        keyStore != null ? keyStore.getCertificate(str) : null;
                                PublicKey publicKey =
                                        certificate != null ? certificate.getPublicKey() : null;
                                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                                // Mode 1 is Cipher.ENCRYPT_MODE. With no key store or no
                                // certificate, publicKey is null, so init throws and the catch
                                // below throws it on.
                                cipher.init(1, publicKey);
                                Charset charset = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                // RSA works on the UTF-8 bytes, which is why fitsRsaBlock measures
                                // UTF-8 length and not character count.
                                byte[] bytes = value.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                // Base64.DEFAULT wraps its output in lines and ends it with a
                                // newline, so the stored text contains line breaks.
                                encryptValue =
                                        Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT);
                            }
                        } catch (Exception e) {
                            Log.e(KeyStorePreferences.TAG, Log.getStackTraceString(e));
                            throw new IllegalStateException(e);
                        }
                    }
                    Log.v(KeyStorePreferences.TAG, key + ": " + encryptValue);
                    editor.putString(key, encryptValue);
                } else {
                    Log.v(KeyStorePreferences.TAG, "шифруем большой блок данных " + value.length());
                    SecureRandom secureRandom = new SecureRandom();
                    byte[] bArr = new byte[32];
                    byte[] bArr2 = new byte[32];
                    secureRandom.nextBytes(bArr);
                    secureRandom.nextBytes(bArr2);
                    // Each random 32-byte array encodes to 44 Base64 characters, so the first 32
                    // characters (used as the key text) and the first 16 (used as the IV text)
                    // always exist.
                    String substring = Base64.encodeToString(bArr, Base64.DEFAULT).substring(0, 32);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    String substring2 = Base64.encodeToString(bArr2, Base64.DEFAULT).substring(0, 16);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                    AesCipher aesCipher = new AesCipher(substring, substring2);
                    try {
                        editor.putString(key, Base64.encodeToString(aesCipher.encrypt(value), Base64.DEFAULT));
                        // The IV text is written before the key text. Each write re-enters this
                        // method, and at 16 and 32 ASCII characters both pass the length test. A
                        // failure in either write lands in the catch below.
                        putString(key.concat("_iv"), substring2);
                        putString(key.concat("_secret"), substring);
                    } catch (Exception e2) {
                        Log.e(KeyStorePreferences.TAG, Log.getStackTraceString(e2));
                        // Any pending value for key is dropped and the failure is thrown to the
                        // caller. The _iv and _secret entries are left as they were.
                        editor.remove(key);
                        throw new IllegalStateException(e2);
                    }
                }
                return this;
            default:
                String m = PrefsCipher.hashKey(key);
                PrefsCipher prefsCipher = (PrefsCipher) this.crypto;
                String encryptValue2 = PrefsCipher.encryptValue(prefsCipher, value);
                this.delegate.putString(m, encryptValue2);
                return this;
        }
    }

    @Override // android.content.SharedPreferences.Editor
    public final SharedPreferences.Editor putStringSet(String str, Set set) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                // In mode 0, sets also pass through unencrypted under the plain key.
                this.delegate.putStringSet(str, set);
                return this;
            default:
                // The set is sized to the input from the start. A null set throws
                // NullPointerException at set.size().
                HashSet hashSet = new HashSet(set.size());
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    PrefsCipher prefsCipher = (PrefsCipher) this.crypto;
                    String encryptValue =
                            PrefsCipher.encryptValue(prefsCipher, (String) it.next());
                    hashSet.add(encryptValue);
                }
                String m = PrefsCipher.hashKey(str);
                this.delegate.putStringSet(m, hashSet);
                return this;
        }
    }

    @Override
    public final SharedPreferences.Editor remove(String str) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                SharedPreferences.Editor remove = this.delegate.remove(str);
                Intrinsics.checkNotNullExpressionValue(remove, "editor.remove(key)");
                return remove;
            default:
                // Removal must hash the key exactly as the puts do, or it would miss the stored
                // entry.
                String m = PrefsCipher.hashKey(str);
                this.delegate.remove(m);
                return this;
        }
    }

    /**
     * Decides whether value fits one RSA block with PKCS#1 v1.5 padding, which costs 11 bytes. If
     * there is no RSA key, or if anything throws, it answers true and leaves the RSA branch of
     * putString to succeed or fail on its own.
     */
    private boolean fitsRsaBlock(String value) {
        try {
            KeyStore keyStore = ((KeyStorePreferences) this.crypto).keyStore;
            Certificate certificate = keyStore != null
                    ? keyStore.getCertificate(KeyStorePreferences.CREDENTIALS_ALIAS) : null;
            PublicKey publicKey = certificate != null ? certificate.getPublicKey() : null;
            if (!(publicKey instanceof RSAPublicKey)) {
                return true;
            }
            // The limit is the modulus length in bytes minus 11; the + 7 rounds up for bit lengths
            // that are not a multiple of 8. A 2048-bit modulus gives (2048 + 7) / 8 − 11 = 245
            // bytes.
            int limit = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8 - 11;
            return value.getBytes(StandardCharsets.UTF_8).length <= limit;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Mode 1 opens its own editor on the cipher's preferences, so writes made here are pending
     * until apply or commit is called on this object.
     */
    public EncryptingEditor(PrefsCipher prefsCipher) {
        this.variant = 1;
        this.crypto = prefsCipher;
        this.delegate = prefsCipher.preferences.edit();
    }
}
