package unnamed;

/**
 * Declares no members, so it adds nothing beyond what ImageStorage itself supplies.
 */
public final class EmptyImplementation implements ImageStorage {
}
