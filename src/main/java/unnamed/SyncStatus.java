/*
 * Four status values: one OK and three kinds of error.
 */
package unnamed;

public enum SyncStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD
}
