/*
 * Reads an image's type and orientation from either a stream or a byte buffer. The orientation
 * methods also take a BufferPool, and all four may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;
    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;
    int getOrientationFromStream(InputStream is, BufferPool arrayPool) throws IOException;
    int getOrientationFromBuffer(ByteBuffer buffer, BufferPool arrayPool) throws IOException;
}
