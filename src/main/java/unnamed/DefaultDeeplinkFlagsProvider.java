/*
 * Shared singleton that returns values from a DeeplinkFlags-based ThreadSafeProvider passed
 * through CommonUtils.ensureSerializable, casting each result to DeeplinkMarkerInterface.
 */
package unnamed;

public final class DefaultDeeplinkFlagsProvider implements Provider3 {

    public static final DefaultDeeplinkFlagsProvider INSTANCE = new DefaultDeeplinkFlagsProvider();
    public final Provider3 delegate;

    public DefaultDeeplinkFlagsProvider() {
        DeeplinkFlags flags = new DeeplinkFlags();
        delegate = CommonUtils.ensureSerializable(new ThreadSafeProvider(flags));
    }

    @Override
    public final Object provide() {
        // A result of another type fails here with ClassCastException.
        return (DeeplinkMarkerInterface) delegate.provide();
    }
}
