package unnamed;

public final class DataElementCopy extends DateObject implements DataElement {

    @Override
    public final ElementSource getSource() {
        return source;
    }

    /**
     * clone returns copy() and never calls super.clone().
     */
    @Override
    public final Object clone() {
        return copy();
    }

    public DataElementCopy(ElementSource type) {
        super(type);
    }
}
