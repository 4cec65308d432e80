/*
 * Message builder whose getSource returns the inherited defaultInstance and whose clone returns
 * copy().
 */
package unnamed;

public final class StateCopy extends MessageBuilder implements ValueSource2 {
    @Override
    public final MessageType getSource() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public StateCopy(MessageType messagetype) {
        super(messagetype);
    }
}
