/*
 * Static registry of keystore helper clients, looked up by key URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KeyStoreHelper2> clients = new CopyOnWriteArrayList<>();

    public static KeyStoreHelper2 getClient(final String keyUri) throws GeneralSecurityException {
        for (final KeyStoreHelper2 client : KmsClientRegistry.clients) {
            boolean supported;
            synchronized (client) {
                supported = keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }

}
