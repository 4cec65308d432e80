package unnamed;

/**
 * Declares no members, so it adds nothing beyond what ImageLoader itself supplies.
 */
public final class EmptyImplementation implements ImageLoader {
}
