/*
 * Singleton provider that delegates to an instance supplier over a lazy flag reader; get returns
 * the delegate's LazyFlagValues.
 */
package unnamed;

public final class LazyConfigSupplier implements Provider3 {
    public static final LazyConfigSupplier INSTANCE = new LazyConfigSupplier();
    public final Provider3 delegate;

    public LazyConfigSupplier() {
        final LazyFlagReader reader = new LazyFlagReader();
        final InstanceSupplier instanceSupplier = new InstanceSupplier(reader);
        this.delegate = CommonUtils.ensureSerializable(instanceSupplier);
    }

    public static void checkNotNull() {
        // Forces the value to be fetched; getClass throws if the delegate yields null.
        LazyConfigSupplier.INSTANCE.get().getClass();
    }

    @Override
    public final LazyFlagValues get() {
        return (LazyFlagValues)this.delegate.get();
    }
}
