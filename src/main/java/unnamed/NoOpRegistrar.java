package unnamed;

/**
 * Declares no members, so it has only what Registrar itself defines.
 */
public final class NoOpRegistrar implements Registrar {
}
