/*
 * Adapts a seekable ByteStream2 to Android's MediaDataSource. It remembers the stream offset and
 * seeks only when a read asks for a different one. Each read is capped at what input.available()
 * reports. The end of data, and any failure, are returned as -1. The size is reported as unknown,
 * and close releases nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final ByteStream2 stream;

    /**
     * Offset of the next byte the stream will return; -1 marks a failed stream, so the next read
     * always seeks.
     */
    public long position;

    public StreamMediaDataSource(ByteStream2 stream) {
        this.stream = stream;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0)
            return 0;
        if (position < 0)
            return -1;

        try {
            if (false)
                throw new IOException();
            // With a valid offset, a target at or past the current offset plus available() counts
            // as end of data and returns -1 without seeking; for example, at offset 100 with 50
            // available, a request for 150 returns -1.
            if (this.position != position) {
                if (this.position >= 0 && position >= this.position + stream.input.available())
                    return -1;

                stream.seek(position);
                this.position = position;
            }
            // The length is capped at available(): a request for 4096 bytes with 1000 available
            // reads at most 1000.
            int r = stream.read(buffer, offset, size > stream.input.available() ? stream.input.available() : size);
            if (r >= 0) {
                this.position += r;
                return r;
            }
        } catch (IOException e) {

        }
        // A negative read or an IOException marks the offset as unknown, so the next call reseeks
        // instead of trusting it.
        this.position = -1;
        return -1;
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource callers that the total size is unknown.
        return -1;
    }

    @Override
    public final void close() {
    }
}
