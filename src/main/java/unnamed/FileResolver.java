/*
 * Contract for mapping a CacheKey to a file and for processing a key with a CacheProvider.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
    File getFile(CacheKey key);

    void process(CacheKey key, CacheProvider cacheProvider);
}
