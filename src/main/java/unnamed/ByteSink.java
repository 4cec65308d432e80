/*
 * Declares a byte sink that is also a WritableByteChannel and a Vo0. Nearly every write method
 * returns a ByteSink, so calls can be chained, while writeAll takes a ReadableSource and returns a
 * long.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Vo0, WritableByteChannel {
    Buffer2 getBuffer();

    Buffer2 getBufferedSink();

    ByteSink writeUtf8(String str);

    ByteSink writeByte(int i);

    ByteSink writeDecimalLong(long j);

    ByteSink writeShort(int i);

    @Override
    void flush();

    ByteSink write(byte[] bArr);

    ByteSink emitCompleteSegments();

    ByteSink emit();

    long writeAll(ReadableSource source);

    ByteSink writeRange(int i, byte[] bArr, int i2);

    ByteSink writeByteString(Xe byteString);

    ByteSink writeLong(long j);

    ByteSink writeInt(int i);
}
