/*
 * Walks the entries of a ChatRepository at one fixed column, reading positions in order from 0 and
 * allowing removal of the entry last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final int column;
    public boolean canRemove;
    /**
     * Entry count taken at construction; only remove() through this iterator lowers it, so other
     * size changes are not seen.
     */
    public int count;
    public int cursor;
    public final ChatRepository collection;

    public CollectionIterator(ChatRepository cVar, int i) {
        this.collection = cVar;
        this.canRemove = false;
        this.column = i;
        this.count = cVar.getSize();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.count;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            int i2 = this.column;
            ChatRepository cVar = this.collection;
            Object entry = cVar.getEntry(i, i2);
            this.cursor++;
            this.canRemove = true;
            return entry;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back onto the removed position: after next() returned position 2 the cursor is
            // 3 and becomes 2, so the entry that moved down into index 2 is returned next.
            int i = this.cursor - 1;
            this.cursor = i;
            this.count--;
            this.canRemove = false;
            this.collection.removeAt(i);
            return;
        }
        throw new IllegalStateException();
    }
}
