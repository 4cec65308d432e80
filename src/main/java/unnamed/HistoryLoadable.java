/*
 * Marker type: extends ChatEventBase and adds no members.
 */
package unnamed;

public interface HistoryLoadable extends ChatEventBase {
}
