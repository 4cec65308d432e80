/*
 * Abstract base with no members of its own; it only extends vN.
 */
package unnamed;

public abstract class MessageBase extends vN {
}
