/*
 * Read-only ListIterator over the list held by a ReadOnlyStringList or a StringListView, starting
 * at a given index. Movement and index queries go to the underlying list iterator and return its
 * String elements. add, remove and set always throw UnsupportedOperationException. The two source
 * types set different modes, yet every method behaves the same in both.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    /**
     * 0 when built from a ReadOnlyStringList and 1 from a StringListView; no method acts
     * differently on it.
     */
    public final int mode;
    public final ListIterator iterator;

    public StringListIterator(ReadOnlyStringList source, int index) {
        this.mode = 0;
        // index may range from 0 to the list's size; listIterator throws IndexOutOfBoundsException
        // outside that range.
        this.iterator = source.list.listIterator(index);
    }

    @Override
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is cast before the throw, so a non-String gives ClassCastException
                // rather than UnsupportedOperationException.
                String str = (String) obj;
                throw new UnsupportedOperationException();
            default:
                String str2 = (String) obj;
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // An element that is not a String throws ClassCastException here; past the end,
                // the underlying iterator throws NoSuchElementException.
                String str = (String) this.iterator.next();
                return str;
            default:
                String str2 = (String) this.iterator.next();
                return str2;
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                String str = (String) this.iterator.previous();
                return str;
            default:
                String str2 = (String) this.iterator.previous();
                return str2;
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                // Same cast-then-throw order as add.
                String str = (String) obj;
                throw new UnsupportedOperationException();
            default:
                String str2 = (String) obj;
                throw new UnsupportedOperationException();
        }
    }

    public StringListIterator(StringListView source, int index) {
        this.mode = 1;
        this.iterator = source.list.listIterator(index);
    }
}
