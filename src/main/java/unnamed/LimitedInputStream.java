/*
 * Input stream wrapper that stops delivering data after a fixed byte budget and reports end of
 * stream once remaining reaches zero. Every read, skip and available call is clamped to remaining.
 * mark and reset save and restore the budget together with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining;

    /**
     * A value of -1 means no mark has been set yet, and reset refuses to run in that state.
     */
    public long markPosition = -1L;

    public LimitedInputStream(InputStream in) {
        super(in);
        remaining = 0x100001L;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int limit) {
        in.mark(limit);
        markPosition = remaining;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0L) {
            return -1;
        }

        int result = in.read();
        if (result != -1) {
            // The budget shrinks only when a byte was actually read, so an end of stream from the
            // wrapped stream leaves it unchanged.
            --remaining;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1L) {
            throw new IOException("Mark not set");
        }

        in.reset();
        // Restoring remaining keeps the budget in step with the rewound position: mark at 100
        // remaining, read 30, and reset gives 100 again.
        remaining = markPosition;
    }

    @Override
    public final long skip(long n) throws IOException {
        long toSkip = Math.min(n, remaining);
        long skipped = in.skip(toSkip);
        remaining -= skipped;
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0L) {
            return -1;
        }

        int toRead = (int) Math.min(len, remaining);
        int result = in.read(b, off, toRead);
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }

}
