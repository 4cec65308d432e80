/*
 * Read-only forward iterator over a ByteStrings source. It returns elementAt for each index from 0
 * up to the source size taken at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final ByteStrings source;
    public int position = 0;
    public final int size;

    public IndexedIterator(ByteStrings source) {
        this.source = source;
        // The size is read only once, so if the source later grows or shrinks, hasNext does not
        // see it.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        int i = this.position;
        // Past the end it throws NoSuchElementException, as Iterator requires, instead of reading
        // out of range.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.elementAt(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
