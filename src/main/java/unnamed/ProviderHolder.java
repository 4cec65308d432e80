/*
 * Singleton provider that wraps a ProviderAdapter over a new FeatureFlags2, passed through
 * CommonUtils.ensureSerializable. zza forwards to it and casts the result to FlagsContainer.
 */
package unnamed;

public final class ProviderHolder implements Provider3 {
    public static final ProviderHolder INSTANCE;

    static {
        INSTANCE = new ProviderHolder();
    }

    public final Provider3 provider;

    public ProviderHolder() {
        FeatureFlags2 user = new FeatureFlags2();
        this.provider = CommonUtils.ensureSerializable(new ProviderAdapter(user));
    }

    @Override
    public final Object zza() {
        return (FlagsContainer) this.provider.zza();
    }

}
