/*
 * Singleton that wraps a BooleanFlagReader in a ProviderAdapter and passes it through
 * ServiceHelpers.memoize once at construction. getConfig delegates to that supplier and casts the
 * result to FlagValues.
 */
package unnamed;

public final class ConfigProvider implements Provider3 {
    public static final ConfigProvider INSTANCE;
    public final Provider3 supplier;

    static {
        ConfigProvider instance = new ConfigProvider();
        INSTANCE = instance;
    }

    public ConfigProvider() {
        BooleanFlagReader providerImpl = new BooleanFlagReader();
        ProviderAdapter adapter = new ProviderAdapter(providerImpl);
        this.supplier = ServiceHelpers.memoize(adapter);
    }

    @Override
    public final FlagValues getConfig() {
        return (FlagValues) this.supplier.getConfig();
    }
}
