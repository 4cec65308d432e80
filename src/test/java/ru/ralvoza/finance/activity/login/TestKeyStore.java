/*
 * Registers a security provider named AndroidKeyStore that serves an AES key generator and a
 * keystore, both backed by one static map from alias to key. The generator must first be
 * initialised with a KeyGenParameterSpec; each key it makes is random bytes of the spec's size,
 * stored under the spec's alias, where the keystore then finds it. install() empties the map and
 * swaps in a new provider, so each caller starts with no keys.
 */
package ru.ralvoza.finance.activity.login;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's Android Keystore, which Robolectric lacks: the AES keys that KeyGenerator("AES", "AndroidKeyStore")
 * makes from a KeyGenParameterSpec, kept in memory under the spec's alias and read back through
 * KeyStore.getInstance("AndroidKeyStore").
 */
public final class TestKeyStore extends Provider {
    /**
     * The map is shared by every Generator and Store instance, and it outlives a test until
     * install() clears it.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private TestKeyStore() {
        super("AndroidKeyStore", "1", "the device's keystore");
        // Provider entries map a service type and algorithm to a class name that the JCA
        // instantiates by reflection, which is why the nested classes are public with implicit
        // public no-arg constructors.
        put("KeyGenerator.AES", Generator.class.getName());
        put("KeyStore.AndroidKeyStore", Store.class.getName());
    }

    /** An empty keystore, in place of the one an earlier test had. */
    public static void install() {
        KEYS.clear();
        // The old provider is removed by name first, because addProvider does nothing when a
        // provider with that name is already installed.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new TestKeyStore());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        /**
         * Any other parameter type fails the cast with ClassCastException; only this form sets
         * spec, which engineGenerateKey reads.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException("no KeyGenParameterSpec"); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException("no KeyGenParameterSpec"); }

        @Override protected SecretKey engineGenerateKey() {
            // The spec's size is in bits, so a 256-bit spec gives a 32-byte key.
            byte[] bytes = new byte[spec.getKeySize() / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * There is nothing to read, since the map is the store's content; load(null) only marks
         * the KeyStore as loaded, which the KeyStore API requires before other calls.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }
}
