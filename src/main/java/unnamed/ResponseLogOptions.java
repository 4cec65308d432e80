/*
 * An immutable holder for a single enabled flag, set at construction.
 */
package unnamed;

public final class ResponseLogOptions {
    public final boolean enabled;

    public ResponseLogOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
