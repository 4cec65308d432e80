/*
 * Lists four sync targets: server, messages, surveys and database.
 */
package unnamed;

public enum SyncTarget {
    SERVER,
    MESSAGES,
    SURVEYS,
    DATABASE
}
