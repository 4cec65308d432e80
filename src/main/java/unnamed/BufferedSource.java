/*
 * Declares a buffered byte source that is both a Source and a ReadableByteChannel. It exposes its
 * Buffer2 and reads bytes, numbers, strings, lines and byte strings from it, with lookahead
 * through request, require, rangeEquals and select.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Extending ReadableByteChannel lets an implementation be handed to code that reads through NIO
 * channels as well as code that reads through Source.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
  Buffer2 buffer();

  boolean exhausted();

  boolean rangeEquals(long j, ByteString byteString);

  String readUtf8Line() throws EOFException;

  Buffer2 getBuffer();

  ByteString readByteString();

  boolean request(long j);

  void require(long j);

  int select(SelectOptions selectOptions);

  void skip(long j);

  long readAll(Buffer2 buffer2);

  byte[] readByteArray();

  long readDecimalLong() throws EOFException;

  void readFully(byte[] bArr) throws EOFException;

  void readFully(Buffer2 buffer2, long j) throws EOFException;

  long readHexadecimalUnsignedLong() throws EOFException;

  byte readByte();

  int readInt();

  InputStream inputStream();

  long readLong() throws EOFException;

  short readShort() throws EOFException;

  String readUtf8(long j) throws EOFException;

  String readString(Charset charset);

  Timeout timeout();

  ByteString readByteString(long j);
}
