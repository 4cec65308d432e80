/*
 * Message builder over a MessageType whose source is the inherited default instance and whose
 * clone returns copy().
 */
package unnamed;

public final class CopyableMessage extends MessageBuilder implements ValueSource2 {
    @Override
    public final MessageType getSource() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CopyableMessage(MessageType messageType) {
        super(messageType);
    }
}
