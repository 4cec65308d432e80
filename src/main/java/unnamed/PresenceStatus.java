/*
 * Five presence states: unknown, online, offline, and a busy form of each.
 */
package unnamed;

public enum PresenceStatus {
    UNKNOWN,
    ONLINE,
    BUSY_ONLINE,
    OFFLINE,
    BUSY_OFFLINE
}
