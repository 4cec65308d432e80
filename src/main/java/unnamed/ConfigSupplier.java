/*
 * Singleton provider whose delegate is an instance supplier over a boolean flag reader; get
 * returns the delegate's value cast to BooleanFlagWrapperC.
 */
package unnamed;

public final class ConfigSupplier implements Provider3 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Provider3 delegate;

    public ConfigSupplier() {
        final BooleanFlagReaderC reader = new BooleanFlagReaderC();
        final InstanceSupplier instanceSupplier = new InstanceSupplier(reader);
        this.delegate = CommonUtils.ensureSerializable(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (BooleanFlagWrapperC)this.delegate.get();
    }
}
