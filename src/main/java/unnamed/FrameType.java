/*
 * Six frame kinds: continuation, text, binary, ping, pong and closing.
 */
package unnamed;

public enum FrameType {
    CONTINUOUS,
    TEXT,
    BINARY,
    PING,
    PONG,
    CLOSING
}
