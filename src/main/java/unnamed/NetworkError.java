/*
 * Two kinds of network failure: no connection, or a socket timeout.
 */
package unnamed;

public enum NetworkError {
    NO_NETWORK_CONNECTION,
    SOCKET_TIMEOUT_EXPIRED,
}
