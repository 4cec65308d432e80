/*
 * Five presence states: four busy and online combinations, plus UNKNOWN.
 */
package unnamed;

public enum PresenceStatus2 {
    BUSY_OFFLINE,
    BUSY_ONLINE,
    OFFLINE,
    ONLINE,
    UNKNOWN
}
