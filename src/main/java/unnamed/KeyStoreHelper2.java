/*
 * Manages AES keys in the Android Keystore. createKeyIfAbsent checks under a static lock whether
 * an alias exists and generates a key only when it does not. createCipher builds a cipher for an
 * alias and checks it with an encrypt and decrypt round trip before returning it. Every alias goes
 * through AliasEncoder.toKeystoreAlias before it reaches the keystore. containsKey retries once,
 * after a short random wait and a keystore reload, when the first lookup throws
 * NullPointerException.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class KeyStoreHelper2 {
    public KeyStore keyStore;
    public static final Object LOCK = new Object();

    /**
     * The Android Keystore is loaded with a null parameter because it takes no input stream. Any
     * security or IO failure is rethrown as IllegalStateException.
     */
    public KeyStoreHelper2() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            keyStore = ks;
        } catch (GeneralSecurityException | IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Returns true only when this call generated the key. Each call builds a new helper, and the
     * static LOCK keeps the check and the generate steps together, so two threads in this process
     * cannot both generate the same alias.
     */
    public static boolean createKeyIfAbsent(String keyAlias) throws GeneralSecurityException {
        try {
            KeyStoreHelper2 keyStoreHelper = new KeyStoreHelper2();
            synchronized (LOCK) {
                if (keyStoreHelper.containsKey(keyAlias)) {
                    return false;
                } else {
                    // The raw alias is passed here, and generateKey encodes it itself, the same
                    // way containsKey does.
                    generateKey(keyAlias);
                    return true;
                }
            }
        } catch (IOException e) {
            // sneakyThrow rethrows the IOException unchanged even though this method does not
            // declare it.
            throw sneakyThrow(e);
        }
    }

    public static void generateKey(String keyAlias)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {

        keyAlias = AliasEncoder.toKeystoreAlias(keyAlias);
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is 256-bit AES, limited to encrypt and decrypt, with GCM and no padding. It
        // stays inside the keystore under the alias and is not returned.
        keyGenerator.init(new KeyGenParameterSpec.Builder(
                keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        keyGenerator.generateKey();
    }

    /**
     * The lock is this instance, so separate helper instances do not block each other here.
     */
    public final synchronized boolean containsKey(String key) throws GeneralSecurityException {
        key = AliasEncoder.toKeystoreAlias(key);
        try {
            return keyStore.containsAlias(key);
        } catch (NullPointerException ex) {
            Log.w("k4", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            try {
                // Waits a random 0 to 39 ms, because Math.random() is below 1, before
                // reinitializing the keystore.
                int timeout = (int) (Math.random() * 40);
                try {
                    Thread.sleep(timeout);
                } catch (InterruptedException ie) {
                }
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore = keyStore;
                keyStore.load(null);
            } catch (IOException ex2) {
                throw new GeneralSecurityException(ex2);
            }
            // Only one retry is made, so a second failure here propagates to the caller.
            return keyStore.containsAlias(key);
        }
    }

    /**
     * Encrypts 10 random bytes with empty associated data and decrypts them again. A mismatch is
     * thrown as KeyStoreException. Every exception, checked or not, leaves through sneakyThrow
     * without wrapping.
     */
    public final synchronized AesGcmCipher createCipher(String keyAlias) {
        try {
            AesGcmCipher c;
            c = new AesGcmCipher(AliasEncoder.toKeystoreAlias(keyAlias), keyStore);
            byte[] message = SecureRandomUtils.randomBytes(10);
            byte[] aad = new byte[0];
            byte[] result = c.decrypt(c.encrypt(message, aad), aad);
            if (!Arrays.equals(message, result)) {
                throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
            }
            return c;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
