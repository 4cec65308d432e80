/*
 * Output stream that gathers bytes in an array borrowed from a BufferPool and forwards them to the
 * wrapped file stream. Both write forms fill the buffer and send it on as soon as it is full,
 * while a write at least as long as the buffer arriving when the buffer is empty goes straight
 * through. flush sends any partial buffer and then flushes the wrapped stream. close flushes,
 * closes the wrapped stream and returns the array to the pool, nulling the field so a second close
 * does not release it again.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {

    public final OutputStream out;
    public byte[] buffer;
    public final BufferPool pool;
    /**
     * Number of buffered bytes not yet written; always below buffer.length after any write
     * returns.
     */
    public int count;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, BufferPool pool) {
        this.out = fileOutputStream;
        this.pool = pool;
        // Asks the pool for 65536 bytes; all later code relies on buffer.length rather than that
        // constant.
        this.buffer = (byte[]) pool.acquire(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] buffer = this.buffer;
        if (buffer != null) {
            this.pool.release(buffer);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int pending = this.count;
        OutputStream outputStream = this.out;
        if (pending > 0) {
            outputStream.write(this.buffer, 0, pending);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public void write(int value) throws IOException {
        byte[] buffer = this.buffer;
        int position = this.count;
        this.count = position + 1;
        buffer[position] = (byte) value;
        // A full buffer is sent on at once, so count stays below the array length.
        if (this.count == buffer.length) {
            int filled = this.count;
            if (filled > 0) {
                this.out.write(buffer, 0, filled);
                this.count = 0;
            }
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // With length 0 the loop still runs once, copies nothing and returns.
        int written = 0;
        do {
            int remaining = length - written;
            int start = written + offset;
            int position = this.count;
            OutputStream outputStream = this.out;
            // Skips the copy when the buffer is empty and the rest fills it: 100000 bytes against
            // 65536 are written directly in one call.
            if (position == 0 && remaining >= this.buffer.length) {
                outputStream.write(bytes, start, remaining);
                return;
            }
            // With 10 bytes buffered, 100000 bytes first top the buffer up with 65526 and send it,
            // and the next pass sends the remaining 34474 directly because the buffer is empty
            // again.
            int chunk = Math.min(remaining, this.buffer.length - position);
            System.arraycopy(bytes, start, this.buffer, this.count, chunk);
            this.count += chunk;
            written += chunk;
            byte[] buffer = this.buffer;
            if (this.count == buffer.length) {
                int filled = this.count;
                if (filled > 0) {
                    outputStream.write(buffer, 0, filled);
                    this.count = 0;
                }
            }
        } while (written < length);
    }
}
