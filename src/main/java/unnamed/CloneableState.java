/*
 * Builder-style state whose source is the default instance given at construction, with clone
 * returning the inherited copy().
 */
package unnamed;

public final class CloneableState extends MessageBuilder implements ValueSource2 {
    @Override
    public final MessageType getSource() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public CloneableState(MessageType defaultInstance) {
        super(defaultInstance);
    }
}
