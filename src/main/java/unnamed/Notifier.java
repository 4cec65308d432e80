/*
 * Marker subtype that adds no members; it only gives implementers a distinct type.
 */
package unnamed;

public interface Notifier extends Marker {
}
