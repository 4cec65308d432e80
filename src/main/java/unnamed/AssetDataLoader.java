/*
 * Opens a named asset from an AssetManager as an AssetFileDescriptor (type 0) or an InputStream
 * (any other type), reports the matching class, and closes it. getDataClass, openData and
 * closeData all branch on the same final type. An object passed to closeData must therefore come
 * from openData of the same loader, or the cast fails.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataLoader extends DataLoader {

    // 0 opens a file descriptor, anything else a stream
    public final int type;

    public AssetDataLoader(AssetManager assetManager, String str, int type) {
        super(0, str, assetManager);
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
        }
    }

    @Override
    public final Object openData(AssetManager assetManager, String str) throws IOException {
        switch (this.type) {
            case 0:
                // openFd works only for assets stored uncompressed in the package; a compressed
                // one makes it throw an IOException.
                return assetManager.openFd(str);
            default:
                return assetManager.open(str);
        }
    }
}
