/*
 * Shared provider that builds its supplier chain once, at construction, through
 * CommonUtils.ensureSerializable. Each get returns the source's result cast to FlagValues.
 */
package unnamed;

public final class FlagsProvider implements Provider3 {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final Provider3 source;

    public FlagsProvider() {
        FlagValuesSupplier supplier = new FlagValuesSupplier();
        SupplierProvider provider = new SupplierProvider(supplier);
        this.source = CommonUtils.ensureSerializable(provider);
    }

    @Override
    public final Object get() {
        return (FlagValues) this.source.get();
    }
}
