/*
 * A MessageBuilder that reports its default instance as its ValueSource2 source and clones through
 * cloneBuilder.
 */
package unnamed;

public final class CloneableWrapper3 extends MessageBuilder implements ValueSource2 {
    public CloneableWrapper3(MessageType messageType) {
        super(messageType);
    }

    @Override
    public final MessageType getSource() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
