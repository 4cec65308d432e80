/*
 * Insertion-ordered, doubly linked list of entries backed by a HashMap from key to node, so
 * getEntry avoids walking the list. put never overwrites a value: for a key already present, it
 * returns that key's current value.
 */
package unnamed;

import java.util.HashMap;

public final class LinkedCache extends LinkedEntryMap {

    public final HashMap entries = new HashMap<>();

    @Override
    public final LinkedEntry getEntry(Object key) {
        return (LinkedEntry) this.entries.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The superclass removal runs first, then the map entry is dropped, so the map and the
        // list hold the same keys.
        Object obj = super.remove(key);
        this.entries.remove(key);
        return obj;
    }

    // Appends a new entry at the tail unless the key is already present
    public final Object put(Object key, Object value) {
        LinkedEntry entry = getEntry(key);
        if (entry != null) {
            return entry.value;
        }
        HashMap hashMap = this.entries;
        LinkedEntry newEntry = new LinkedEntry(key, value);
        this.size++;
        LinkedEntry tail = this.tail;
        // An empty list has no tail, so the new node also becomes the head.
        if (tail == null) {
            this.head = newEntry;
        } else {
            tail.next = newEntry;
            newEntry.previous = tail;
        }
        this.tail = newEntry;
        hashMap.put(key, newEntry);
        return null;
    }
}
