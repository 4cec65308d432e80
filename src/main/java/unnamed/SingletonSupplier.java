/*
 * Exposes one shared INSTANCE. Its get returns what the delegate supplies: an InstanceSupplier
 * wrapping a single DefaultSuppliedValue, passed through CommonUtils.ensureSerializable.
 */
package unnamed;

/**
 * Supplies the shared {@link SuppliedValue} through a wrapped delegate.
 */
public final class SingletonSupplier implements Provider3 {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Provider3 delegate;

    public SingletonSupplier() {
        DefaultSuppliedValue singleton = new DefaultSuppliedValue();
        InstanceSupplier factory = new InstanceSupplier(singleton);
        delegate = CommonUtils.ensureSerializable(factory);
    }

    @Override
    public Object get() {
        // The cast requires the delegate to return a SuppliedValue; any other type throws
        // ClassCastException.
        return (SuppliedValue) delegate.get();
    }
}
