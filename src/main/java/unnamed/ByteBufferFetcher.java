/*
 * Feeds data to a Glide data callback in one of two modes chosen by the type value. Type 0 treats
 * the data as a File and reports the ByteBuffer obtained from MappedFiles.fromFile. Any other type
 * hands the object back unchanged. getDataClass follows the same split, and both modes report
 * DataSource.LOCAL.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher {
    public final int type;
    public final Object data;

    public ByteBufferFetcher(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void cleanup() {
        int type = this.type;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        switch (this.type) {
            case 0:
                try {
                    callback.onDataReady(MappedFiles.fromFile((File) this.data));
                    return;
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, so the message appears only when debug logging is
                    // enabled for this tag; the callback gets the failure either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                    return;
                }
            default:
                callback.onDataReady(this.data);
                return;
        }
    }

    @Override
    public final void cancel() {
        int type = this.type;
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            default:
                // For non-zero types the class is read from the held object at runtime, so data
                // must be non-null here.
                return this.data.getClass();
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.type) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }
}
