/*
 * Lists three conditions: unmetered network, device idle, device charging.
 */
package unnamed;

public enum ConnectionConstraint {

    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
