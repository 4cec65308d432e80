/*
 * Operations on this set read from and write to the MapCollectionSource directly. Single lookups
 * go through indexOfKey and elementAt, where the second argument is 0 for a key and 1 for a value,
 * while bulk key operations use the source's getMap view. The entry view allows only addAll and
 * clear as mutations. The key view allows remove, removeAll, retainAll and clear, but neither add
 * nor addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Set view over a map source: view type 0 exposes the entries, any other type the keys. */
public final class MapCollectionView implements Set {
    /**
     * The value 0 selects entry behaviour in every method, and any other value selects key
     * behaviour.
     */
    public final int viewType;
    public final MapCollectionSource map;

    public MapCollectionView(MapCollectionSource source, int viewType) {
        this.viewType = viewType;
        this.map = source;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object element) {
        switch (this.viewType) {
            case 0:
                // The cast runs before the throw, so a non-entry element fails with
                // ClassCastException rather than UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.viewType) {
            case 0:
                MapCollectionSource source = this.map;
                // A change is detected only by comparing sizes. For example, adding two entries
                // whose keys are both already present leaves the size unchanged, so the result is
                // false.
                int sizeBefore = source.getSize();
                // Every element must be a Map.Entry, or the loop throws ClassCastException.
                for (Map.Entry entry : (Collection<Map.Entry>) collection) {
                    source.put(entry.getKey(), entry.getValue());
                }
                return sizeBefore != source.getSize();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        switch (this.viewType) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object element) {
        switch (this.viewType) {
            case 0:
                // The entry view never contains anything that is not a Map.Entry.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                int index = this.map.indexOfKey(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object value = this.map.elementAt(index, 1);
                Object entryValue = entry.getValue();
                // The values match when both are the same reference (including both null) or when
                // equals holds. For example, a key stored with a null value matches only an entry
                // whose value is null.
                return value == entryValue || value != null && value.equals(entryValue);
            default:
                // Key membership simply means that the key has an index in the source.
                return this.map.indexOfKey(element) >= 0;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        switch (this.viewType) {
            case 0:
                for (Object element : collection) {
                    if (!contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                // The key view checks each element through the source's Map rather than through
                // indexOfKey.
                Map backing = this.map.getMap();
                for (Object element : collection) {
                    if (!backing.containsKey(element)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        switch (this.viewType) {
            case 0:
                return MapCollectionSource.equalsSet(this, obj);
            default:
                return MapCollectionSource.equalsSet(this, obj);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        switch (this.viewType) {
            case 0: {
                // Each index adds key hash XOR value hash, with null counting as 0, which follows
                // the Map.Entry and Set hash rules. For example, a key hash of 3 and a value hash
                // of 5 add 6.
                int index = this.map.getSize() - 1;
                int hash = 0;
                for (; index >= 0; index--) {
                    Object key = this.map.elementAt(index, 0);
                    Object value = this.map.elementAt(index, 1);
                    hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
                }
                return hash;
            }
            default: {
                int index = this.map.getSize() - 1;
                int hash = 0;
                for (; index >= 0; index--) {
                    Object key = this.map.elementAt(index, 0);
                    // The result is the sum of the key hashes, with null counting as 0, as
                    // Set.hashCode requires.
                    hash += key == null ? 0 : key.hashCode();
                }
                return hash;
            }
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        switch (this.viewType) {
            case 0:
                return this.map.getSize() == 0;
            default:
                return this.map.getSize() == 0;
        }
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.viewType) {
            case 0:
                return new MapEntryIterator(this.map);
            default:
                return new CollectionIterator(this.map, 0);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object element) {
        switch (this.viewType) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                MapCollectionSource source = this.map;
                // The key's index is looked up first and then removed by index. An absent key
                // returns false and changes nothing.
                int index = source.indexOfKey(element);
                if (index >= 0) {
                    source.removeAt(index);
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.viewType) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                Map backing = this.map.getMap();
                // A change is judged by comparing sizes before and after. For example, removing
                // [a, x] when only a is present lowers the size by one and returns true.
                int size = backing.size();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    backing.remove(it.next());
                }
                return size != backing.size();
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.viewType) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Retention is delegated to MapCollectionSource.retainAllKeys on the backing map.
                return MapCollectionSource.retainAllKeys(this.map.getMap(), collection);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        switch (this.viewType) {
            case 0:
                return this.map.getSize();
            default:
                return this.map.getSize();
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        switch (this.viewType) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Keys are copied in index order, starting at 0, into a new array sized to the
                // current count.
                Object[] keys = new Object[this.map.getSize()];
                int length = keys.length;
                for (int index = 0; index < length; index++) {
                    keys[index] = this.map.elementAt(index, 0);
                }
                return keys;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        switch (this.viewType) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return this.map.toArray(0, array);
        }
    }
}
