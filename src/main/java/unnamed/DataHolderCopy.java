/*
 * Message builder whose clone delegates to copy and whose source is the inherited instance field.
 */
package unnamed;

public final class DataHolderCopy extends MessageBuilder implements ValueSource {

    public DataHolderCopy(MessageType messageType) {
        super(messageType);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final MessageType getSource() {
        return instance;
    }
}
