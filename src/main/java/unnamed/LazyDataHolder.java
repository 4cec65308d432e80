/*
 * Singleton provider whose get returns the GroupByEncoder from a CachedProvider built over
 * ServiceUpdateFlags and wrapped by CommonUtils.ensureSerializable.
 */
package unnamed;

public final class LazyDataHolder implements Provider3 {
    public static final LazyDataHolder INSTANCE = new LazyDataHolder();
    public final Provider3 provider;

    public LazyDataHolder() {
        ServiceUpdateFlags flags = new ServiceUpdateFlags();
        CachedProvider cachedProvider = new CachedProvider(flags);
        provider = CommonUtils.ensureSerializable(cachedProvider);
    }

    @Override
    public final Object get() {
        return (GroupByEncoder) provider.get();
    }
}
