/*
 * Dependency factory whose caseId picks one of four bindings, each built from the object returned
 * by the shared provider.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory2 implements InstanceFactory {
    public final Logger2 module;
    public final ContextProvider provider;
    public final int caseId;

    /**
     * n becomes caseId; only 0, 1 and 2 are distinct, any other value falls to the last case.
     */
    public ProviderFactory2(Logger2 module2, ContextProvider contextProvider, int n) {
        this.caseId = n;
        this.module = module2;
        this.provider = contextProvider;
    }

    // caseId selects which dependency this factory provides
    @Override
    public final Object get() {
        // Each get() calls provider.get() and builds a new wrapper, so repeated calls for cases 0
        // to 2 yield distinct objects.
        int caseId = this.caseId;
        Object result;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    // Default case: the provided DependencyHolder is returned as is, unwrapped.
                    final DependencyHolder rest = (DependencyHolder) this.provider.get();
                    // Each branch throws a Kotlin null-parameter error if the provider returned
                    // null.
                    Intrinsics.checkNotNullParameter(rest, "rest");
                    result = rest;
                } else {
                    final ClientUuidStore secureStorage = (ClientUuidStore) this.provider.get();
                    Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
                    // Case 2 wraps the store in ExportCallable with the constant 1 before building
                    // the repository.
                    final ExportCallable callable = new ExportCallable(1, secureStorage);
                    result = new SecureStorageRepository(callable);
                }
            } else {
                final Context context = (Context) this.provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // Case 1 builds preferences from a Context; case 0, below, wraps a NetworkCache in
                // a ResponseCache.
                result = new PreferencesStore(context);
            }
        } else {
            final NetworkCache networkCache = (NetworkCache) this.provider.get();
            Intrinsics.checkNotNullParameter(networkCache, "networkCache");
            result = new ResponseCache(networkCache);
        }
        return result;
    }
}
