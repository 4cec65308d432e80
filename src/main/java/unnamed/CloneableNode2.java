/*
 * Message builder whose source is always the shared default instance and whose clone simply
 * returns copy().
 */
package unnamed;

public final class CloneableNode2 extends MessageBuilder implements MessageOrBuilder {
    @Override
    public final MessageType getSource() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableNode2(MessageType responseCse) {
        super(responseCse);
    }
}
