package ru.mellelor.android.sdk;

/**
 * A message of the support chat (the chat SDK's public part, written from the app's calls; the SDK's own impl
 * classes under impl/ stay as they are).
 */
public interface Message {

    /** The message's id, as the sending calls and their callbacks report it. */
    Id getClientSideId();

    /** The text, or for a file the file's name. */
    String getText();

    Type getType();

    /** When the service took the message, in milliseconds since the epoch (0 if it did not say). */
    long getTime();

    /** The custom data (JSON) a message of the service carries, such as a widget's state, or null. */
    String getData();

    /** Who wrote the message. */
    enum Type {
        VISITOR,
        OPERATOR,
        FILE_FROM_VISITOR,
        FILE_FROM_OPERATOR,
        INFO
    }

    /** A message id. */
    interface Id {
    }
}
