package unnamed;

/**
 * Five connection states of a socket, from not yet connected through closed.
 */
public enum SocketReadyState {
    NOT_YET_CONNECTED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED;
}
