/*
 * Iterator base in which next() returns whatever a() gives and remove() always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class BaseIterator implements Re {
    @Override
    public final Object next() {
        return a();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
