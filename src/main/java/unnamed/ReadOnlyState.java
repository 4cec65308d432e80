/*
 * MessageBuilder over a ProtoMessage that exposes its source through ValueSource2 and implements
 * clone by returning copy().
 */
package unnamed;

public final class ReadOnlyState extends MessageBuilder implements ValueSource2 {
    @Override
    public final ProtoMessage getSource() {
        return source;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ReadOnlyState(ProtoMessage message) {
        super(message);
    }
}
