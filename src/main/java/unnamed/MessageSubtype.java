/*
 * Marker interface that extends Iterator2 and declares no members of its own.
 */
package unnamed;

public interface MessageSubtype extends Iterator2 {
}
