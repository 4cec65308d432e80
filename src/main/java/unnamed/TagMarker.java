/*
 * Marker interface adding no members to ChatEventBase, so it only tags implementers by type.
 */
package unnamed;

public interface TagMarker extends ChatEventBase {
}
