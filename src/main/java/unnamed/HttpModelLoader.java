/*
 * Turns a request model into load data carrying a fetcher and a timeout. When a cache is set, it
 * first swaps the model for an equal one already held in the LRU cache.
 */
package unnamed;

import java.util.ArrayDeque;

public final class HttpModelLoader implements ModelLoader {
    /**
     * The default of 2500 applies when the options carry no timeout of their own.
     */
    public static final Option timeoutOption = Option.create("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));
    public final SideSheetHolder cache;

    public HttpModelLoader(SideSheetHolder modelCache) {
        this.cache = modelCache;
    }

    @Override
    public final boolean handles(Object model) {
        ParameterizedRequest url = (ParameterizedRequest) model;
        // Accepts every model; the cast throws for a model of another class.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options configuration) {
        LoadData data;
        ParameterizedRequest url = (ParameterizedRequest) model;
        if (this.cache != null) {
            ModelKey key = ModelKey.create(url);
            DataCache cache = (LruCache2) this.cache.lruCache;
            // The lookup key is returned to the shared pool right after the get, so a new key is
            // created for the put.
            Object obj = cache.get(key);
            ArrayDeque queue = ModelKey.keyPool;
            synchronized (queue) {
                queue.offer(key);
            }
            ParameterizedRequest possibleModel = (ParameterizedRequest) obj;
            if (possibleModel == null) {
                key = ModelKey.create(url);
                cache.put(key, url);
            } else {
                // On a hit, the cached model replaces the argument, so equal requests share one
                // instance.
                url = possibleModel;
            }
        }
        int i = ((Integer) configuration.get(timeoutOption)).intValue();
        data = new LoadData(url, new DataFetcher(url, i));
        return data;
    }
}
