/*
 * A read-only Map that is always empty and exists as one shared instance. Queries answer as an
 * empty map would, and every mutator throws UnsupportedOperationException. Equality and hashing
 * follow the Map contract for empty maps, so it is equal to any other empty Map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class ParamsMap implements Map, Serializable, Iterator2 {
    public static final ParamsMap INSTANCE = new ParamsMap();
    private static final long serialVersionUID = 8246714829545688274L;

    /**
     * Deserialisation resolves to INSTANCE, so the single instance is kept after a round trip
     * through serialisation.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // java.util.Map
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return false;
    }

    public boolean containsValue(Void value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return false;
    }

    public Set getEntries() {
        return EmptySet.INSTANCE;
    }

    @Override // java.util.Map
    public Void get(Object obj) {
        return null;
    }

    public Set getKeys() {
        return EmptySet.INSTANCE;
    }

    public int getSize() {
        return 0;
    }

    public Collection getValues() {
        return EmptyItemList.INSTANCE;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // 0 is the hash the Map contract gives an empty map, which matches equals below.
        return 0;
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return true;
    }

    @Override // java.util.Map
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Typed overload of put; like the generic one, it always throws.
     */
    public Void put(Object obj, Void value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Void remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public String toString() {
        return "{}";
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Null and non-Void arguments return false at once; only Void instances reach the typed
        // overload.
        if (!(obj instanceof Void)) {
            return false;
        }
        return containsValue((Void) obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return getEntries();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // True for any empty Map, including other implementations, and false for non-maps and for
        // null.
        return (obj instanceof Map) && ((Map) obj).isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return getKeys();
    }

    @Override // java.util.Map
    public final int size() {
        return getSize();
    }

    @Override // java.util.Map
    public final Collection values() {
        return getValues();
    }
}
