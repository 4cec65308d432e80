/*
 * Cache that sizes each entry by its handle's getState value, or 1 when the entry is null. Evicted
 * handles go to the owning ResourceEngine's recycler, and the cache shrinks in response to
 * memory-trim levels.
 */
package unnamed;

public final class SizeTrackingCache extends DataCache {

    /**
     * Notified when a resource is evicted from the cache.
     */
    public EvictionListener owner;

    /**
     * @param size The initial maximum size of the cache.
     */
    public SizeTrackingCache(long size) {
        super(size);
    }

    @Override
    public final int sizeOf(Object value) {
        ResourceHandle resource = (ResourceHandle) value;
        return resource == null ? 1 : resource.getState();
    }

    @Override
    public final void evict(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        ResourceHandle bitmapPool = (ResourceHandle) value;
        EvictionListener owner = this.owner;
        if (owner == null || bitmapPool == null) {
            return;
        }

        // Casts the listener to ResourceEngine, so any other EvictionListener type fails here with
        // ClassCastException.
        ResourceEngine engineJob = (ResourceEngine) owner;
        engineJob.recycler.recycle(bitmapPool, true);
    }

    public final void onTrimMemory(int r) {
        // A level of 40 or above empties the cache. Levels 20 to 39, or exactly 15, halve it, so a
        // max of 100 trims to 50. Other levels change nothing.
        if (r >= 40) {
            trimToSize(0);
        } else if (r >= 20 || r == 15) {
            long size;
            synchronized (this) {
                size = this.maxSize;
            }
            trimToSize(size / 2);
        }
    }

}
