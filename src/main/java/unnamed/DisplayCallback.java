/*
 * Marker interface extending ChatEventBase with no members of its own.
 */
package unnamed;

public interface DisplayCallback extends ChatEventBase {
}
