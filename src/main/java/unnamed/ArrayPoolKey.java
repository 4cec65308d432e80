/*
 * Mutable lookup key that pairs an array length with an array class; offer hands it back to its
 * owning ItemFactory so the instance can be refilled and reused.
 */
package unnamed;

/**
 * Ключ пула массивов: размер и класс массива.
 **/
public final class ArrayPoolKey implements Poolable {
    public int size;
    public Class arrayClass;
    public final ItemFactory pool;

    public ArrayPoolKey(ItemFactory pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.release(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ArrayPoolKey) {
            ArrayPoolKey other = (ArrayPoolKey) o;
            return size == other.size && arrayClass == other.arrayClass;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: size 16 with a null class hashes to 16. Neither field may change while the key
        // sits in a hash map, or lookups will no longer find it.
        int result = size;
        result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Key{"  //$NON-NLS-1$
                + "size=" + size  //$NON-NLS-1$
                + "array=" + arrayClass  //$NON-NLS-1$
                + '}';
    }
}
