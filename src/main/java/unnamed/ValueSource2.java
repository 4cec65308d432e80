/*
 * Implemented by types that report a MessageType through getSource.
 */
package unnamed;

public interface ValueSource2 {

  MessageType getSource();
}
