/*
 * Shared singleton that returns values from a MarkerFactory-based ThreadSafeProvider passed
 * through CommonUtils.ensureSerializable, casting each result to MarkerInterface.
 */
package unnamed;

public final class DefaultMarkerProvider implements Provider3 {

    public static final DefaultMarkerProvider INSTANCE = new DefaultMarkerProvider();
    public final Provider3 delegate;

    public DefaultMarkerProvider() {
        MarkerFactory factory = new MarkerFactory();
        delegate = CommonUtils.ensureSerializable(new ThreadSafeProvider(factory));
    }

    @Override
    public final Object provide() {
        // A result of another type fails here with ClassCastException.
        return (MarkerInterface) delegate.provide();
    }
}
