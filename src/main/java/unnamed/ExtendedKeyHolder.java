/*
 * Declares no members of its own; it only extends KeyHolder.
 */
package unnamed;

public interface ExtendedKeyHolder extends KeyHolder {}
