package unnamed;

/**
 * Declares nothing beyond what ChatEventBase already has.
 */
public interface ScopedCallback extends ChatEventBase {
    // marker interface
}
