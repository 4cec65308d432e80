package unnamed;

/**
 * Message builder that exposes its current message as a value source and clones by copying itself.
 */
public final class CloneableState2 extends MessageBuilder implements ValueSource2 {
    @Override
    public final MessageType getSource() {
        return message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableState2(final MessageType messageType) {
        super(messageType);
    }
}
