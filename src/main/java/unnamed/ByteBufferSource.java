/*
 * Single-method interface for anything that can hand out a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferSource {
    ByteBuffer getBuffer();
}
