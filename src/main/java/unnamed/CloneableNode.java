/*
 * A message builder that reports its default instance as its source and whose clone is the result
 * of copy().
 */
package unnamed;

public final class CloneableNode extends MessageBuilder implements ValueSource2 {
    @Override
    public MessageType getSource() {
        return this.defaultInstance;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    public CloneableNode(MessageType messageType) {
        super(messageType);
    }
}
