/*
 * Adapts an iterator of strings by wrapping each element in a new StringElement as it is returned.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedStringIterator implements Iterator {
    public final Iterator source;

    public WrappedStringIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // A non-String element throws ClassCastException; remove() keeps Iterator's default, which
        // throws.
        return new StringElement((String) source.next());
    }
}
