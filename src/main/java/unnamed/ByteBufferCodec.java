/*
 * Wraps one ByteBuffer and, depending on kind, acts as a bounded byte reader or as a writer that
 * feeds a key plus a number into a MessageDigest. As a reader it skips bytes, reads unsigned
 * bytes, 16-bit big-endian values and byte blocks, and every relative read moves the shared
 * position forward. As a digest writer it reuses the buffer as scratch space: kind 3 writes a Long
 * and other kinds write an Integer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferCodec implements Co, cq, u40 {
    public final int kind;
    public final ByteBuffer buffer;

    /**
     * Kind 4 gets 4 bytes, enough for an int; any other kind gets 8 bytes, enough for the long
     * written by kind 3.
     */
    public ByteBufferCodec(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.buffer = ByteBuffer.allocate(4);
                return;
            default:
                this.buffer = ByteBuffer.allocate(8);
                return;
        }
    }

    /**
     * Only kind 1 forces big-endian order on the given buffer; other kinds keep whatever order it
     * already has.
     */
    public ByteBufferCodec(ByteBuffer byteBuffer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 2:
            default:
                this.buffer = byteBuffer;
                return;
            case 1:
                this.buffer = byteBuffer;
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                return;
        }
    }

    /**
     * Reads stop at limit even if the array is longer; a limit beyond the array length makes
     * Buffer.limit throw IllegalArgumentException.
     */
    public ByteBufferCodec(int limit, byte[] bytes) {
        this.kind = 2;
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) wrap).limit(limit);
        this.buffer = wrap;
    }

    @Override
    public void b() {
    }

    @Override // unnamed.Co
    public long c(long count) {
        ByteBuffer byteBuffer = this.buffer;
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override // unnamed.u40
    public void d(byte[] key, Object value, MessageDigest messageDigest) {
        switch (this.kind) {
            case 3:
                updateLongDigest(key, value, messageDigest);
                return;
            default:
                // A null value digests nothing, not even the key, and a non-Integer value throws
                // ClassCastException.
                Integer num = (Integer) value;
                if (num != null) {
                    messageDigest.update(key);
                    // The lock stops concurrent calls from interleaving the rewind and the write
                    // on the shared scratch buffer. Without position(0) the second putInt would
                    // overflow the buffer.
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                    return;
                }
                return;
        }
    }

    @Override // unnamed.Co
    public int e() throws bq {
        // Combines two unsigned bytes big-endian: 0x12 then 0x34 gives 0x1234 (4660). If only one
        // byte is left, it is consumed before bq is thrown.
        return (a() << 8) | a();
    }

    @Override
    public Object f() {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override // unnamed.Co
    public int g(int length, byte[] bytes) {
        ByteBuffer byteBuffer = this.buffer;
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bytes, 0, min);
        return min;
    }

    /**
     * index is an absolute position, checked against remaining: with 4 bytes remaining, index 2
     * reads and index 3 returns -1.
     */
    public short getShortAt(int index) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() - index >= 2) {
            return byteBuffer.getShort(index);
        }
        return (short) -1;
    }

    @Override // unnamed.Co
    public short a() throws bq {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() >= 1) {
            // Masking turns a signed byte into 0..255, so 0xFF reads as 255, not -1.
            return (short) (byteBuffer.get() & 255);
        }
        throw new bq();
    }

    private final void updateLongDigest(byte[] key, Object value, MessageDigest messageDigest) {
        // value must be a non-null Long, because unboxing null throws NullPointerException.
        Long l = (Long) value;
        messageDigest.update(key);
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }
}
