/*
 * Factory whose get() builds one of two storage objects, chosen by the kind passed at
 * construction. Kind 0 wraps the SharedPreferences from the provider in a PreferencesStorage. Any
 * other kind treats the provider's value as a Context and opens the encrypted preferences file
 * under a master key from MasterKeyFactory. Each get() call builds a new object and nothing is
 * cached.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

public final class EncryptedPrefsProvider implements Factory {
    public final int kind;
    public final Provider provider;
    public final RectGravityHelper module;

    public EncryptedPrefsProvider(RectGravityHelper rectGravityHelper, Provider provider, int i) {
        this.kind = i;
        this.module = rectGravityHelper;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SharedPreferences preferences = (SharedPreferences) this.provider.get();
                RectGravityHelper rectGravityHelper = this.module;
                // getClass() here serves only as a null check: a null module throws
                // NullPointerException before the storage is built.
                rectGravityHelper.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                return new PreferencesStorage(preferences);
            default:
                Context context = (Context) this.provider.get();
                RectGravityHelper rectGravityHelper2 = this.module;
                rectGravityHelper2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");
                KeyGenParameterSpec keyGenParameterSpec = MasterKeyFactory.AES256_GCM_SCHEME_SPEC;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyGenParameterSpec, "AES256_GCM_SPEC");
                String orCreate = MasterKeyFactory.getOrCreate(keyGenParameterSpec);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(keyGenParameterSpec)");
                // Keys use deterministic AES256-SIV and values use AES256-GCM. If opening fails
                // with any Exception, the plain file of the same name is cleared with a
                // synchronous commit and opening is tried once more; a second failure propagates
                // to the caller.
                try {
                    return Intrinsics.create("SECURE_SHARED_PREFS_FILE", orCreate, context, DeterministicAeadKeyType.AES256_SIV, AeadKeyType.AES256_GCM);
                } catch (Exception unused) {
                    // The stored prefs could not be opened: wipe them and create them again
                    context.getSharedPreferences("SECURE_SHARED_PREFS_FILE", 0).edit().clear().commit();
                    return Intrinsics.create("SECURE_SHARED_PREFS_FILE", orCreate, context, DeterministicAeadKeyType.AES256_SIV, AeadKeyType.AES256_GCM);
                }
        }
    }
}
