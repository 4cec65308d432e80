/*
 * Provider whose kind picks what get builds. Kind 0 wraps the SharedPreferences from
 * contextProvider in a ClientUuidStore; any other kind opens the encrypted
 * AUTH_SECURE_SHARED_PREFS_FILE preferences with a master key alias. Each call to get builds a new
 * object, and nothing is cached here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsFactory implements cy {
    /**
     * The kind and the provider must agree: kind 0 casts the provider's value to SharedPreferences
     * and every other kind casts it to Context, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final ContextProvider contextProvider;
    public final DispatchFactory dispatchFactory;

    public PrefsFactory(DispatchFactory dispatchFactory, ContextProvider contextProvider, int i) {
        this.kind = i;
        this.dispatchFactory = dispatchFactory;
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.cy
    public final Object get() {
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) this.contextProvider.get();
                DispatchFactory dispatchFactory = this.dispatchFactory;
                dispatchFactory.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                return new ClientUuidStore(sharedPreferences);
            default:
                Context context = (Context) this.contextProvider.get();
                DispatchFactory dispatchFactory2 = this.dispatchFactory;
                dispatchFactory2.getClass();
                Intrinsics.checkNotNullParameter(context, "appContext");
                // The AES256_GCM key spec yields the alias used as the master key. The encrypted
                // file is then created with an AES256_SIV scheme and an AES256_GCM scheme.
                KeyGenParameterSpec keyGenParameterSpec = MasterKeyFactory.a;
                Intrinsics.checkNotNullExpressionValue(keyGenParameterSpec, "AES256_GCM_SPEC");
                String keyAlias = MasterKeyFactory.a(keyGenParameterSpec);
                Intrinsics.checkNotNullExpressionValue(keyAlias, "getOrCreate(keyGenParameterSpec)");
                return EncryptedPrefs.a("AUTH_SECURE_SHARED_PREFS_FILE", keyAlias, context, DeterministicAeadKeyType.AES256_SIV, AeadKeyType.AES256_GCM);
        }
    }
}
