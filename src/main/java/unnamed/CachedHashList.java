package unnamed;

/**
 * Caches the hash code of a CompactArrayMap and recomputes it lazily after any overridden mutator
 * resets the cache to 0.
 */
public final class CachedHashList extends CompactArrayMap {
    public int cachedHash;

    @Override
    public final void clear() {
        // Each mutator clears the cache before delegating, so the next hashCode call reflects the
        // new contents.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not yet computed", so a map whose real hash is 0 recomputes on every call
        // but still returns the right value.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(CompactMapBase from) {
        this.cachedHash = 0;
        super.putAll(from);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    public CachedHashList() {
        super(0, 0);
    }
}
