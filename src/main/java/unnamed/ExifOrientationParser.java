/*
 * Reads an image's EXIF Orientation tag from a stream or a buffer, while both type methods always
 * return UNKNOWN. The buffer form wraps the bytes in a ByteBufferStream and reuses the stream
 * path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {

    @Override
    public final ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientationFromStream(InputStream inputStream, DecodeOptions options) throws IOException {
        ExifReader reader = new ExifReader(inputStream);
        ExifAttribute orientation = reader.getAttribute("Orientation");
        // Starts at 1, so an absent tag, or a value that throws NumberFormatException, reports 1;
        // a read tag of 6 returns 6.
        int i = 1;
        if (orientation != null) {
            try {
                i = orientation.getIntValue(reader.byteOrder);
            } catch (NumberFormatException unused) {
            }
        }

        // A stored 0 becomes -1; every other value, in range or not, is returned unchanged.
        if (i == 0) {
            return -1;
        }

        return i;
    }

    @Override
    public final int getOrientationFromBuffer(ByteBuffer byteBuffer, DecodeOptions options) throws IOException {
        // reads the shared pool reference before wrapping the buffer
        AtomicReference bufferRef = ByteBufferPool.bufferRef;
        return getOrientationFromStream(new ByteBufferStream(byteBuffer), options);
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
