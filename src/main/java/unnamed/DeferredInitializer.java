/*
 * Base for components built against a shared MeasurementHost: each one raises the host's component
 * count when constructed and has to be initialized once before it is used.
 */
package unnamed;

public abstract class DeferredInitializer extends ParserBase {
    public boolean initialized;

    public DeferredInitializer(MeasurementHost measurementHost) {
        super(measurementHost);
        ((MeasurementHost) host).componentCount++;
    }

    /**
     * Throws unless initialize has set the flag.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws. The host is notified and the flag set only when isReady returns false;
     * when it returns true the flag stays unset.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isReady()) {
            ((MeasurementHost) host).onComponentInitialized();
            this.initialized = true;
        }
    }

    public abstract boolean isReady();
}
