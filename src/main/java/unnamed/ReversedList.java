/*
 * Mutable reversed view over an ArrayList that it holds by reference, so all reads and writes go
 * straight to that list. get, set and remove map index n through
 * CollectionUtils.reverseElementIndex. add maps the position to size minus n after checking it
 * against IntStepRange.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ReversedList extends AbstractList implements List, MessageSubtype {
    public final List list;

    public ReversedList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int n, Object obj) {
        // For example, with size 3, add at 0 inserts at backing index 3, which is the first
        // position of this view, and add at 3 inserts at backing index 0.
        if (new IntStepRange(0, size(), 1).contains(n)) {
            int size = size() - n;
            this.list.add(size, obj);
            return;
        }
        // A rejected position throws IndexOutOfBoundsException whose message includes the range it
        // was checked against.
        StringBuilder message = PrimitiveConcat.startBuilder("Position index ", n, " must be in range [");
        message.append(new IntStepRange(0, size(), 1));
        message.append("].");
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int n) {
        return this.list.get(CollectionUtils.reverseElementIndex(n, this));
    }

    @Override
    public final Object remove(int n) {
        return this.list.remove(CollectionUtils.reverseElementIndex(n, this));
    }

    @Override
    public final Object set(int n, Object obj) {
        return this.list.set(CollectionUtils.reverseElementIndex(n, this), obj);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
