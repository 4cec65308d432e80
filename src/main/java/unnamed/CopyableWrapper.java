/*
 * A MessageBuilder that exposes the default instance it was built from as its source, and whose
 * clone delegates to copy.
 */
package unnamed;

public final class CopyableWrapper extends MessageBuilder implements ValueSource2 {

    public CopyableWrapper(final GeneratedMessageBase defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    @Override
    public final GeneratedMessageBase getSource() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

}
