package unnamed;

/**
 * Concrete builder over a message type; clone returns copyBuilder's result and getSource returns
 * the default instance.
 */
public final class ProtoBuilderCopy extends Builder implements MessageSource {

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final MessageType getSource() {
        return defaultInstance;
    }

    public ProtoBuilderCopy(MessageType message) {
        super(message);
    }


}
