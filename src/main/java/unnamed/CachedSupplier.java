/*
 * Exposes one shared instance that returns the value of a supplier built once in the constructor,
 * casting each result to MeasurementFlags.
 */
package unnamed;

public final class CachedSupplier implements Provider3 {
    public static final CachedSupplier INSTANCE;
    public final Provider3 supplier;

    static {
        INSTANCE = new CachedSupplier();
    }

    public CachedSupplier() {
        this.supplier = CommonUtils.ensureSerializable(new ConstantSupplier(new MeasurementFlags4()));
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.supplier.get();
    }
}
