/*
 * Decodes protocol-buffer wire data held in a region of a byte array: tags, varints, fixed-width
 * little-endian numbers, and length-prefixed strings and byte strings. Every read advances the
 * shared bufferPos cursor and may not pass bufferLimit. pushLimit and popLimit narrow and restore
 * that window for nested messages by pulling bufferLimit back and remembering the hidden tail in
 * bufferSizeAfterLimit, so each pushLimit must be paired with a popLimit that receives its return
 * value. Decoding failures are InvalidProtocolBufferException, rethrown through sneakyThrow from
 * methods that do not declare them.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayReader extends CodedReader {
  /**
   * Backing array, read in place; every position below is an absolute index into it, not an offset
   * from the start of the region.
   */
  public final byte[] buffer;
  public int bufferPos;
  /**
   * Exclusive end of the readable bytes: off + len at first, lowered while a limit cuts the region
   * short.
   */
  public int bufferLimit;
  /**
   * Limit counted in bytes from initialPos; Integer.MAX_VALUE means no limit is pushed.
   */
  public int currentLimit;
  public int lastTag;
  public final int initialPos;
  /**
   * Bytes between the pushed limit and the real region end, kept so recomputeBufferSizeAfterLimit
   * can give them back.
   */
  public int bufferSizeAfterLimit;

  public ByteArrayReader(byte[] buffer, int off, int len, boolean isAliasing) {
    this.currentLimit = Integer.MAX_VALUE;
    this.buffer = buffer;
    bufferLimit = off + len;
    bufferPos = off;
    initialPos = off;
  }

  @Override
  public int readTag() {
    try {
      // Returning 0 at the end, including the end of a pushed limit, gives parsing loops a stop
      // value that no valid tag can have.
      if (isAtEnd()) {
        lastTag = 0;
        return 0;
      }

      // A tag packs the field number above three wire-type bits, so tag 8 means field 1, wire type
      // 0.
      lastTag = readRawVarint32();
      if ((lastTag >>> 3) == 0) {
        // If we actually read zero (or any tag number corresponding to field
        // number zero), that's not a valid tag.
        throw InvalidProtocolBufferException.invalidTag();
      }
      return lastTag;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void checkLastTagWas(final int value) throws InvalidProtocolBufferException {
    if (lastTag != value) {
      throw InvalidProtocolBufferException.invalidEndTag();
    }
  }

  @Override
  public double readDouble() {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public float readFloat() {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  @Override
  public long readUInt64() {
    return readRawVarint64();
  }

  @Override
  public long readInt64() {
    return readRawVarint64();
  }

  @Override
  public int readInt32() {
    return readRawVarint32();
  }

  @Override
  public long readFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public int readFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public boolean readBool() {
    // Reads a full 64-bit varint, so any non-zero encoding counts as true.
    return readRawVarint64() != 0;
  }

  @Override
  public String readString() {
    try {
      // The length is checked against the bytes left before the window: bytes 03 61 62 63 give
      // size 3, return "abc" and advance bufferPos by 4 in all.
      final int size = readRawVarint32();
      if (size > 0 && size <= (bufferLimit - bufferPos)) {
        // The String constructor swaps malformed UTF-8 for replacement characters instead of
        // failing.
        final String result = new String(buffer, bufferPos, size, Defaults.UTF_8);
        bufferPos += size;
        return result;
      }
      if (size == 0) {
        return "";
      }
      if (size < 0) {
        throw InvalidProtocolBufferException.negativeSize();
      }
      throw InvalidProtocolBufferException.truncatedMessage();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String readStringRequireUtf8() {
    try {
      final int size = readRawVarint32();
      if (size > 0 && size <= (bufferLimit - bufferPos)) {
        final String result = Utf8Codec.INSTANCE.decodeUtf8(bufferPos, buffer, size);
        bufferPos += size;
        return result;
      }
      if (size == 0) {
        return "";
      }
      if (size <= 0) {
        throw InvalidProtocolBufferException.negativeSize();
      }
      throw InvalidProtocolBufferException.truncatedMessage();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public ByteString2 readBytes() {
    try {
      // A zero length returns the shared EMPTY constant; a negative length or one past bufferLimit
      // throws.
      final int size = readRawVarint32();
      if (size > 0 && size <= (bufferLimit - bufferPos)) {
        ByteString2 result = ByteString2.copyFrom(buffer, bufferPos, size);
        bufferPos += size;
        return result;
      }
      if (size == 0) {
        return ByteString2.EMPTY;
      }
      if (size > 0 && size <= (bufferLimit - bufferPos)) {
        final byte[] result = Arrays.copyOfRange(buffer, bufferPos, bufferPos + size);
        bufferPos += size;
        return ByteString2.wrap(result);
      }
      if (size > 0) {
        throw InvalidProtocolBufferException.truncatedMessage();
      }
      if (size == 0) {
        return ByteString2.wrap(Defaults.EMPTY_BYTES);
      } else {
        throw InvalidProtocolBufferException.negativeSize();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public int readUInt32() {
    return readRawVarint32();
  }

  @Override
  public int readEnum() {
    return readRawVarint32();
  }

  @Override
  public int readSFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public long readSFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public int readSInt32() {
    return CodedReader.decodeZigZag32(readRawVarint32());
  }

  @Override
  public long readSInt64() {
    return CodedReader.decodeZigZag64(readRawVarint64());
  }

  @Override
  public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
    if (byteLimit < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    // Turns the relative length into a count from initialPos: after 10 bytes read, pushLimit(5)
    // sets currentLimit to 15 and returns the old limit for popLimit.
    byteLimit += getTotalBytesRead();
    // A negative sum means the int addition overflowed.
    if (byteLimit < 0) {
      throw InvalidProtocolBufferException.parseFailure();
    }
    final int oldLimit = currentLimit;
    // A nested limit may not reach past the limit that encloses it.
    if (byteLimit > oldLimit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    currentLimit = byteLimit;

    recomputeBufferSizeAfterLimit();

    return oldLimit;
  }

  @Override
  public void popLimit(final int oldLimit) {
    currentLimit = oldLimit;
    recomputeBufferSizeAfterLimit();
  }

  public void recomputeBufferSizeAfterLimit() {
    // First restores the tail hidden by the previous limit so bufferLimit is the true region end
    // again, then cuts it back. Example: off 0, len 100, currentLimit 15 gives bufferEnd 100, a
    // hidden tail of 85 and bufferLimit 15; popping back to Integer.MAX_VALUE restores bufferLimit
    // 100 and a tail of 0.
    bufferLimit += bufferSizeAfterLimit;
    final int bufferEnd = bufferLimit - initialPos;
    if (bufferEnd > currentLimit) {
      // Limit is in current buffer.
      bufferSizeAfterLimit = bufferEnd - currentLimit;
      bufferLimit -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
  }

  @Override
  public int getTotalBytesRead() {
    return bufferPos - initialPos;
  }

  @Override
  public boolean isAtEnd() {
    // Also true at a pushed limit, since bufferLimit is moved to it.
    return bufferPos == bufferLimit;
  }

  /** Read a raw varint as a 32-bit value from the internal buffer. */
  public int readRawVarint32() {
    // See implementation notes for readRawVarint64
    fastpath:
    {
      // bufferPos is written only when the fast path succeeds, so breaking out lets the slow path
      // re-read the varint from its first byte.
      int pos = bufferPos;

      if (bufferLimit == pos) {
        break fastpath;
      }

      final byte[] buffer = this.buffer;
      int x;
      if ((x = buffer[pos++]) >= 0) {
        bufferPos = pos;
        return x;
      } else if (bufferLimit - pos < 9) {
        break fastpath;
      } else if ((x ^= (buffer[pos++] << 7)) < 0) {
        x ^= (~0 << 7);
      } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
        x ^= (~0 << 7) ^ (~0 << 14);
      } else if ((x ^= (buffer[pos++] << 21)) < 0) {
        x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
      } else {
        int y = buffer[pos++];
        x ^= y << 28;
        x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
        // Bytes six to ten add nothing to a 32-bit result and are only stepped over; if the tenth
        // still has its continuation bit, the slow path reports the error.
        if (y < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0) {
          break fastpath; // Will throw malformedVarint()
        }
      }
      bufferPos = pos;
      return x;
    }
    // The cast keeps the low 32 bits of the 64-bit result.
    return (int) readRawVarint64SlowPath();
  }

  public long readRawVarint64() {
    // Implementation notes:
    //
    // Optimized for one-byte values, expected to be common.
    //
    // Sign extension of (signed) Java bytes is usually a nuisance, but
    // we exploit it here to more easily obtain the sign of bytes read.
    // Instead of cleaning up the sign extension bits by masking eagerly,
    // we delay until we find the final (positive) byte, when we clear all
    // accumulated bits with one xor.  We depend on javac to constant fold.
    fastpath: {
      int pos = bufferPos;

      if (bufferLimit == pos) {
        break fastpath;
      }

      final byte[] buffer = this.buffer;
      long x;
      int y;
      if ((y = buffer[pos++]) >= 0) {
        bufferPos = pos;
        return y;
      } else if (bufferLimit - pos < 9) {
        break fastpath;
      } else if ((y ^= (buffer[pos++] << 7)) < 0) {
        x = y ^ (~0 << 7);
      } else if ((y ^= (buffer[pos++] << 14)) >= 0) {
        x = y ^ ((~0 << 7) ^ (~0 << 14));
      } else if ((y ^= (buffer[pos++] << 21)) < 0) {
        x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
      } else if ((x = y ^ ((long) buffer[pos++] << 28)) >= 0L) {
        x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
      } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
        x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
      } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
        x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
      } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
        x ^=
            (~0L << 7)
                ^ (~0L << 14)
                ^ (~0L << 21)
                ^ (~0L << 28)
                ^ (~0L << 35)
                ^ (~0L << 42)
                ^ (~0L << 49);
      } else {
        x ^= ((long) buffer[pos++] << 56);
        x ^=
            (~0L << 7)
                ^ (~0L << 14)
                ^ (~0L << 21)
                ^ (~0L << 28)
                ^ (~0L << 35)
                ^ (~0L << 42)
                ^ (~0L << 49)
                ^ (~0L << 56);
        // A tenth byte is read only when the value so far is negative, and it must not carry a
        // continuation bit.
        if (x < 0L) {
          if (buffer[pos++] < 0L) {
            break fastpath; // Will throw malformedVarint()
          }
        }
      }
      bufferPos = pos;
      return x;
    }
    return readRawVarint64SlowPath();
  }

  public long readRawVarint64SlowPath() {
    try {
      long result = 0;
      // Shifts 0, 7, ..., 63 allow at most ten bytes; at shift 63 only the lowest bit of the byte
      // fits in the long.
      for (int shift = 0; shift < 64; shift += 7) {
        final int pos = bufferPos;
        if (pos == bufferLimit) {
          // Running out of bytes before a byte without the continuation bit means the input was
          // cut short.
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        bufferPos = pos + 1;
        final byte b = buffer[pos];
        result |= (long) (b & 0x7F) << shift;
        if ((b & 0x80) == 0) {
          return result;
        }
      }
      throw InvalidProtocolBufferException.malformedVarint();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Read a 32-bit little-endian integer from the internal buffer. */
  public int readRawLittleEndian32() {
    try {
      int pos = bufferPos;

      // Checks that all four bytes are present before reading any of them.
      if (bufferLimit - pos < 4) {
        throw InvalidProtocolBufferException.truncatedMessage();
      }

      final byte[] buffer = this.buffer;
      bufferPos = pos + 4;
      // Least significant byte first; the & 0xff masks stop sign extension, so bytes 01 00 00 00
      // give 1.
      return (buffer[pos] & 0xff)
          | ((buffer[pos + 1] & 0xff) << 8)
          | ((buffer[pos + 2] & 0xff) << 16)
          | ((buffer[pos + 3] & 0xff) << 24);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Read a 64-bit little-endian integer from the internal buffer. */
  public long readRawLittleEndian64() {
    try {
      int pos = bufferPos;

      if (bufferLimit - pos < 8) {
        throw InvalidProtocolBufferException.truncatedMessage();
      }

      final byte[] buffer = this.buffer;
      bufferPos = pos + 8;
      return (buffer[pos] & 0xffL)
          | ((buffer[pos + 1] & 0xffL) << 8)
          | ((buffer[pos + 2] & 0xffL) << 16)
          | ((buffer[pos + 3] & 0xffL) << 24)
          | ((buffer[pos + 4] & 0xffL) << 32)
          | ((buffer[pos + 5] & 0xffL) << 40)
          | ((buffer[pos + 6] & 0xffL) << 48)
          | ((buffer[pos + 7] & 0xffL) << 56);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic casts are erased at run time, so the original checked exception propagates
    // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t) so the
    // compiler treats the branch as ending.
    throw (T) thrown;
  }
}
