/*
 * Singleton provider whose get returns the FlagProvider2 from a CachedProvider built over
 * MeasurementFlags2 and wrapped by CommonUtils.ensureSerializable.
 */
package unnamed;

public final class LazyKeyHolder implements Provider3 {
    public static final LazyKeyHolder INSTANCE = new LazyKeyHolder();
    public final Provider3 provider;

    public LazyKeyHolder() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        CachedProvider cachedProvider = new CachedProvider(flags);
        provider = CommonUtils.ensureSerializable(cachedProvider);
    }

    @Override
    public final Object get() {
        return (FlagProvider2) provider.get();
    }
}
