/*
 * Context wrapper that bundles an engine, pools, modules, a registry map, a logger, a memory cache
 * and a log level for requests. The Registry is obtained through a RegistryHolder built from the
 * connectivity monitor. Default options are created lazily, once per instance.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class RequestContext extends ContextWrapper {
    public static final DefaultConfig EMPTY_CONFIG = new DefaultConfig();
    public final Engine engine;
    public final ObjectPool options;
    public final SwitchProvider bitmapPool;
    public final List modules;
    public final Map registry;
    public final LogSink logger;
    public final DynamicHolder memoryCache;
    public final int logLevel;
    public final RegistryHolder holder;
    public DefaultOptions cachedOptions;

    public RequestContext(final Context context, final Engine engine,
            final ConnectivityMonitor2 connectivityMonitor2,
            final SwitchProvider bitmapPool,
            final ObjectPool options, final OptionsMap registry,
            final List modules,
            final LogSink logger, final DynamicHolder memoryCache, final int logLevel) {
        // Wraps the application context rather than the passed one.
        super(context.getApplicationContext());
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.options = options;
        this.modules = modules;
        this.registry = registry;
        this.logger = logger;
        this.memoryCache = memoryCache;
        this.logLevel = logLevel;
        this.holder = new RegistryHolder(connectivityMonitor2);
    }

    public final synchronized DefaultOptions getDefaultOptions() {
        // synchronized with the null check makes concurrent first callers share one
        // DefaultOptions, which is locked before it is cached.
        if (this.cachedOptions == null) {
            // Throws NullPointerException if options is null, before anything is cached.
            this.options.getClass();
            final DefaultOptions defaultOptions = new DefaultOptions();
            defaultOptions.locked = true;
            this.cachedOptions = defaultOptions;
        }
        return this.cachedOptions;
    }

    public final Registry getRegistry() {
        return (Registry)this.holder.get();
    }
}
