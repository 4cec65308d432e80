/*
 * Live Collection view over the values of a ChatRepository, read through entryAt(i, 1) and
 * indexOfValue, with no storage of its own. Queries and removals act directly on the repository,
 * so changes on either side show in the other. add and addAll always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {
    public final ChatRepository map;

    public MapValuesCollection(ChatRepository chatRepository) {
        this.map = chatRepository;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clearEntries();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Membership is decided by the repository's indexOfValue; a negative index means absent.
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Stops at the first missing element; an empty argument gives true.
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.entryCount() == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // The iterator gets the same slot argument 1 that the other methods pass to entryAt.
        return new CollectionIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ChatRepository chatRepository = this.map;
        // Removes only the entry at the index indexOfValue returns, even if the value occurs more
        // than once.
        int index = chatRepository.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        chatRepository.removeEntryAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        ChatRepository chatRepository = this.map;
        int count = chatRepository.entryCount();
        // After a removal, both i and count step back, so the same index is tested again against a
        // bound one smaller. For example, count 3 with a removal at 0 brings i back to 0 and count
        // down to 2.
        for (int i = 0; i < count; i++) {
            if (collection.contains(chatRepository.entryAt(i, 1))) {
                chatRepository.removeEntryAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        ChatRepository chatRepository = this.map;
        int count = chatRepository.entryCount();
        for (int i = 0; i < count; i++) {
            // Same stepping as removeAll, but removes the entries that the argument does not
            // contain.
            if (!collection.contains(chatRepository.entryAt(i, 1))) {
                chatRepository.removeEntryAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.entryCount();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ChatRepository chatRepository = this.map;
        int count = chatRepository.entryCount();
        // Fresh array sized to the current entry count, filled in index order.
        Object[] values = new Object[count];
        for (int i = 0; i < count; i++) {
            values[i] = chatRepository.entryAt(i, 1);
        }
        return values;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] values) {
        // Sizing and filling are left to copyToArray, with the same slot argument 1 used by
        // entryAt.
        return this.map.copyToArray(1, values);
    }
}
