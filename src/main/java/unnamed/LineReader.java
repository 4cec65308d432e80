/*
 * Reads bytes from a file stream in 8192-byte chunks and returns them as lines split on byte 10
 * (LF). Decoding uses the charset taken from Encodings.defaultCharset. The buffer, bufferPos and
 * bufferEnd fields hold the unread part of the last chunk between calls. Both close and readLine
 * lock on inputStream, and a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader
        implements Closeable {

    public LineReader(FileInputStream inputStream) {

        Charset charset = Encodings.defaultCharset;
        if(charset == null) {
            throw null;
        }

        if(charset.equals(charset)) {

            this.inputStream  = inputStream;
            this.charset      = charset;
            this.buffer = new byte[8192];

        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close()
            throws IOException {

        // Once buffer is null, a second close does nothing, so the stream is closed only once.
        synchronized(inputStream) {

            if(buffer != null) {

                buffer = null;
                inputStream.close();
            }
        }
    }

    public final String readLine()
            throws IOException {

        synchronized(inputStream)
        {
            if(buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Refill when every buffered byte has been consumed. End of stream at the start of a
            // line throws EOFException rather than returning null.
            if(bufferPos >= bufferEnd) {

                int chunkLength = buffer.length;
                int readSize = inputStream.read(buffer, 0, chunkLength);
                if(readSize == -1) {
                    throw new EOFException();
                }

                bufferPos = 0;
                bufferEnd = readSize;
            }

            for(int i = bufferPos; i != bufferEnd; ++i) {
                if(buffer[i] == 10) {

                    int charOffset = bufferPos;
                    int lineEnd = i;
                    // A CR (13) just before the LF is dropped only when both sit in the current
                    // chunk. For example, bytes "ab\r\n" give "ab".
                    if(i != charOffset && buffer[i - 1] == 13) {

                        --lineEnd;
                    }

                    int charLength = lineEnd - charOffset;
                    String line = new String(buffer, charOffset, charLength, charset.name());
                    bufferPos = i + 1;
                    return line;
                }
            }

            // No LF is left in the chunk, so the line spans chunks. The rest of the chunk is
            // gathered in a growable stream with 80 bytes of spare room.
            int initialCapacity = bufferEnd - bufferPos + 80;
            CharsetByteArrayOutputStream out = new CharsetByteArrayOutputStream(this, initialCapacity);

            while (true) {
                // Write remaining buffer to output
                int remaining = bufferEnd - bufferPos;
                out.write(buffer, bufferPos, remaining);
                bufferEnd = -1;

                // Read next chunk from input
                int chunkLength = buffer.length;
                int readSize = inputStream.read(buffer, 0, chunkLength);
                // End of stream in the middle of a line throws EOFException, and the partial line
                // gathered so far is lost.
                if (readSize == -1) {
                    throw new EOFException();
                }

                bufferPos = 0;
                bufferEnd = readSize;
                for (int i = 0; i != bufferEnd; ++i) {
                    if (buffer[i] == 10) {

                        // An LF at the very start of the new chunk adds nothing more to out.
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Null after close. readLine checks it first.
     */
    public byte[] buffer;
    public final Charset charset;
    public int bufferEnd;
    /**
     * bufferPos..bufferEnd is the window of bytes read but not yet returned.
     */
    public int bufferPos;
    public final InputStream inputStream;

}
