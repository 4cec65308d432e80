/*
 * Chains two raw iterators, yielding every element of the first before any of the second, and
 * wraps each element in a StringItem.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedIterator implements Iterator {

    public final Iterator first;
    public final Iterator second;

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            // Elements of the first iterator must be Integers and are turned into strings;
            // elements of the second must be Strings; any other type throws ClassCastException.
            return new StringItem(((Integer) this.first.next())
                                            .toString());
        }
        if (this.second.hasNext()) {
            return new StringItem((String) this.second.next());
        }
        throw new NoSuchElementException();
    }

    public ConcatenatedIterator(final Iterator first, final Iterator second) {
        this.first = first;
        this.second = second;
    }

}
