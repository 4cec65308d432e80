/*
 * Iterable view over a list that is stored by reference, so iteration reflects later changes to
 * that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList implements Iterable {

    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
