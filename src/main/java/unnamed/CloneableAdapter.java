/*
 * MessageBuilder subclass that exposes its default instance as the source; clone returns copy()
 * rather than using Object.clone.
 */
package unnamed;

public final class CloneableAdapter extends MessageBuilder implements DefaultInstanceProvider {
    @Override
    public final ValueSource2 getSource() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableAdapter(ValueSource2 valueSource2) {
        super(valueSource2);
    }
}
