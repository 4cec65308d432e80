/*
 * Source with two modes, chosen by the constructor. Kind 0 wraps another Source so every read and
 * close runs inside an AsyncTimeout. Kind 1 reads bytes from an InputStream into a buffer's
 * segments, checking a Timeout before each read. target and source hold different types per kind,
 * and each method casts them by kind.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSource implements Source {
    public final int kind;
    public final Object target;
    public final Object source;

    public TimeoutSource(AsyncTimeout target, Source source) {
        kind = 0;
        this.target = target;
        this.source = source;
    }

    public TimeoutSource(InputStream target, Timeout source) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(source, "timeout");
        this.target = target;
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        if (this.kind != 0) {
            ((InputStream) this.target).close();
            return;
        }
        Source delegate = (Source) this.source;
        AsyncTimeout timeout = (AsyncTimeout) this.target;
        // enter and exit bracket the call. When exit reports that the timeout fired, an
        // IOException is replaced by the timeout exception, and a close that succeeded late still
        // throws one.
        timeout.enter();
        try {
            try {
                delegate.close();
            } catch (IOException e) {
                IOException result = timeout.exit() ? timeout._access$newTimeoutException(e) : (IOException) e;
                throw result;
            }
        } catch (Throwable e) {
            timeout.exit();
            throw e;
        }
        if (timeout.exit()) {
            throw timeout._access$newTimeoutException(null);
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        if (this.kind != 0) {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long bytesRead = 0L;
            // A zero byteCount returns 0 without touching the stream; a negative one throws
            // IllegalArgumentException.
            if (byteCount != 0) {
                if (!(byteCount >= 0)) {
                    String message = Intrinsics.stringPlus("byteCount < 0: ", byteCount);
                    IllegalArgumentException ex = new IllegalArgumentException(message.toString());
                    throw ex;
                }
                try {
                    ((Timeout) this.source).throwIfReached();
                    Segment tail = sink.writableSegment(1);
                    // Copies at most the tail segment's free space: with limit 8000 and byteCount
                    // 1000, only 192 bytes are read.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    int read = ((InputStream) this.target).read(tail.data, tail.limit, maxToCopy);
                    if (read == -1) {
                        bytesRead = -1L;
                        // At end of stream, an empty tail, such as one just created by
                        // writableSegment, is unlinked and recycled so the buffer keeps no empty
                        // segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                    } else {
                        tail.limit += read;
                        long newSize = sink.size;
                        sink.size = newSize + read;
                        bytesRead = read;
                    }
                } catch (AssertionError ae) {
                    // Only AssertionErrors that AppUtils.isGetsocknameFailure accepts become
                    // IOExceptions; others propagate.
                    if (AppUtils.isGetsocknameFailure(ae)) {
                        IOException wrapped = new IOException(ae);
                        throw wrapped;
                    }
                    throw ae;
                }
            }
            return bytesRead;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        Source delegate = (Source) this.source;
        AsyncTimeout timeout = (AsyncTimeout) this.target;
        timeout.enter();
        long result;
        try {
            try {
                if (!false) {
                    result = delegate.read(sink, byteCount);
                } else {
                    throw (IOException) null;
                }
            } catch (IOException e) {
                IOException finalError = timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                throw finalError;
            }
        } catch (Throwable e) {
            timeout.exit();
            throw e;
        }
        if (timeout.exit()) {
            throw timeout._access$newTimeoutException(null);
        }
        return result;
    }

    @Override
    public final Timeout timeout() {
        // Kind 1 reports its own Timeout; kind 0 reports the AsyncTimeout itself.
        if (this.kind != 0) {
            return (Timeout) this.source;
        }
        return (AsyncTimeout) this.target;
    }

    @Override
    public final String toString() {
        if (this.kind != 0) {
            return "source(" + ((InputStream) this.target) + ")";
        }
        return "AsyncTimeout.source(" + ((Source) this.source) + ")";
    }
}
