/*
 * Interface extending ThrowingBiConsumer with no members of its own.
 */
package unnamed;

public interface SubtypeMarker extends ThrowingBiConsumer {
}
