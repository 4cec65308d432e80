/*
 * Holds a count and head and tail HolderInfo; obtain takes an entry from the shared pool or
 * creates one when acquire returns null.
 */
package unnamed;

public final class PoolableEntry {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int count;
    public HolderInfo head;
    public HolderInfo tail;

    public static PoolableEntry obtain() {
        Object l = POOL.acquire();
        return l == null ? new PoolableEntry() : (PoolableEntry) l;
    }
}
