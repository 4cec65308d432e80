package unnamed;

/**
 * Holds one enabled flag, fixed at construction.
 */
public final class BooleanHolder3 {
    public final boolean enabled;

    public BooleanHolder3(boolean enabled) {
        this.enabled = enabled;
    }
}
