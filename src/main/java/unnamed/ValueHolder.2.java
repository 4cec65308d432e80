package unnamed;

/**
 * Holds one delegate fixed at construction, and null is not rejected.
 */
public final class ValueHolder {
    public final ValueDelegate delegate;

    public ValueHolder(ValueDelegate delegate) {
        this.delegate = delegate;
    }
}
