/*
 * Collects written bytes in memory as a list of filled chunks plus one partly filled working
 * buffer. Each write appends to buffer at position. When the buffer runs out, flushBuffer moves
 * the whole array into chunks as a ByteArrayChunk and allocates a new one. flushedSize plus
 * position is the total written so far. Both writes and the size read in toString synchronize on
 * the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
    /**
     * Minimum size of each new buffer. The constructor rejects a negative value; zero is accepted
     * and makes the first single-byte write flush an empty array.
     */
    public final int chunkSize;
    public final ArrayList chunks;
    public byte[] buffer;
    public int flushedSize;
    public int position;

    public ByteStringOutput(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("Buffer size < 0");
        }
        this.chunkSize = i;
        this.chunks = new ArrayList();
        this.buffer = new byte[i];
    }

    /**
     * Stores the current array whole, so it must be full when called; both writes ensure this. The
     * new size is the largest of chunkSize, minimumCapacity and half the bytes flushed so far.
     * With chunkSize 128 and 1024 bytes flushed, the next buffer holds 512 bytes.
     */
    public final void flushBuffer(int minimumCapacity) {
        this.chunks.add(new ByteArrayChunk(this.buffer));
        int length = this.flushedSize + this.buffer.length;
        this.flushedSize = length;
        this.buffer = new byte[Math.max(this.chunkSize, Math.max(minimumCapacity, length >>> 1))];
        this.position = 0;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.toHexString(System.identityHashCode(this));
        synchronized (this) {
            objArr[1] = Integer.valueOf(this.flushedSize + this.position);
        }
        return String.format("<ByteString.Output@%s size=%d>", objArr);
    }

    @Override
    public final synchronized void write(int i) {
        if (this.position == this.buffer.length) {
            flushBuffer(1);
        }
        byte[] bArr = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        bArr[i2] = (byte) i;
    }

    @Override
    public final synchronized void write(byte[] bArr, int i, int i2) {
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i3 = this.position;
        if (i2 <= length - i3) {
            System.arraycopy(bArr, i, bArr2, i3, i2);
            this.position += i2;
        } else {
            // Split write: fill the rest of the current buffer, flush with room for the remainder,
            // then copy the remainder to the new buffer's start. With a 128-byte buffer at
            // position 100 and 50 bytes written, 28 go to the old buffer and 22 to the new one,
            // leaving position at 22.
            int length2 = bArr2.length - i3;
            System.arraycopy(bArr, i, bArr2, i3, length2);
            int i4 = i2 - length2;
            flushBuffer(i4);
            System.arraycopy(bArr, i + length2, this.buffer, 0, i4);
            this.position = i4;
        }
    }
}
