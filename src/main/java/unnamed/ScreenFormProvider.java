/*
 * Zero-argument factory that builds an AppNavigator from the activity's form repository, lazy form
 * loader, two form caches, two storages, biometric storage and auth headers provider, passing the
 * activity itself too. Each late-initialized field is checked before use, and the first one still
 * null makes the call throw, so the activity must set them all before this is invoked.
 */
package unnamed;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ScreenFormProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final MainActivity activity;

    public ScreenFormProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final AppNavigator invoke() {
        // Checks run in the order baseFormRepository, freshFormCache, shimmerFormCache,
        // authHeadersProvider, biometricStorage; e.g. if only authHeadersProvider is null, the
        // error names it.
        BaseFormRepository baseFormRepository = this.activity.baseFormRepository;
        if (baseFormRepository != null) {
            // Getting the lazy loader's value here initializes it even if a later check then
            // fails.
            AssetHolder assetHolder = (AssetHolder) this.activity.lazyFormLoader.getValue();
            FormCache formCache = this.activity.freshFormCache;
            if (formCache != null) {
                FormCache formCache2 = this.activity.shimmerFormCache;
                if (formCache2 != null) {
                    AuthHeadersProvider authHeadersProvider = this.activity.authHeadersProvider;
                    if (authHeadersProvider != null) {
                        // These two come from activity getters and get no null check in this
                        // method.
                        KeyValueStore keyValueStorage = this.activity.getVariableStorage();
                        ClientUuidStore secureStorage = this.activity.getSecureStorage();
                        KeyStoreHelper biometricStorage = this.activity.biometricStorage;
                        if (biometricStorage != null) {
                            return new AppNavigator(baseFormRepository, assetHolder, formCache, formCache2, this.activity, keyValueStorage, secureStorage, biometricStorage, authHeadersProvider);
                        }
                        // Throws UninitializedPropertyAccessException naming the field; the throw
                        // null after it only marks the branch as ending in an exception.
                        Intrinsics.throwUninitializedPropertyAccessException("biometricStorage");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("authHeadersProvider");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmerFormCache");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("freshFormCache");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("baseFormRepository");
            throw null;
        }
    }
}
