/*
 * Builder for a given default message that exposes that message as its source and implements
 * clone() by returning copy().
 */
package unnamed;

public final class CloneableWrapper2 extends MessageBuilder implements ValueSource2 {
    @Override
    public final MessageType getSource() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableWrapper2(MessageType defaultInstance) {
        super(defaultInstance);
    }
}
