package unnamed;

/**
 * Adds no members to ChatEventBase and serves only as a type.
 */
public interface EventCallback extends ChatEventBase {
}
