/*
 * Walks a ChatRepository by position and acts as both the iterator and the single Map.Entry it
 * returns, reading the key with entryAt(index, 0) and the value with entryAt(index, 1). next
 * advances the position and marks the entry valid. remove deletes at the position and clears that
 * mark, and every entry accessor then throws IllegalStateException until next is called again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final ChatRepository collection;
    public int index;
    public boolean entryValid;
    public int lastIndex;

    public MapEntryIterator(ChatRepository collection) {
        this.collection = collection;
        this.entryValid = false;
        // lastIndex is fixed from the size at construction and changes only through remove; index
        // starts before the first position.
        this.lastIndex = collection.size() - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) o;
        Object key = that.getKey();
        Object currentKey = collection.entryAt(index, 0);
        if (key == currentKey || key != null && key.equals(currentKey)) {
            Object value = that.getValue();
            Object currentValue = collection.entryAt(index, 1);
            return value == currentValue || value != null && value.equals(currentValue);
        }
        return false;
    }

    @Override
    public Object getKey() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return collection.entryAt(index, 0);
    }

    @Override
    public Object getValue() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return collection.entryAt(index, 1);
    }

    @Override
    public boolean hasNext() {
        // Example: a size of 3 gives lastIndex 2, so next succeeds for index 0, 1 and 2.
        return index < lastIndex;
    }

    @Override
    public int hashCode() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object key = collection.entryAt(index, 0);
        Object value = collection.entryAt(index, 1);
        // Key hash XOR value hash, with nulls counting as 0, as the Map.Entry contract requires.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        // Stepping index and lastIndex back makes the following next read the same position again,
        // and iteration ends one position earlier. A second remove without an intervening next
        // throws.
        collection.removeAt(index);
        index--;
        lastIndex--;
        entryValid = false;
    }

    @Override
    public Object setValue(Object object) {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return collection.setValueAt(index, object);
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
