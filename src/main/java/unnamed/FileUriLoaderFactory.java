/*
 * Builds a FileUriLoader for the configured data class. It asks the given factory for two loaders
 * that produce that class, one taking File input and one taking Uri input. It then passes both,
 * with the stored context, to the new loader.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUriLoaderFactory implements LoaderFactory {

    public final Context context;

    public final Class dataClass;

    public FileUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.dataClass = cls;
    }

    @Override
    public final DataLoader build(OfflineStoreCacheManagerFactory offlineStoreCacheManagerFactory) {
        DataLoader fileLoader = offlineStoreCacheManagerFactory.getLoader(File.class, this.dataClass);
        DataLoader uriLoader = offlineStoreCacheManagerFactory.getLoader(Uri.class, this.dataClass);
        Context context = this.context;
        return new FileUriLoader(context, fileLoader, uriLoader, this.dataClass);
    }
}
