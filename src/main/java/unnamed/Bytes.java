package unnamed;

import java.util.Arrays;

/**
 * A type to help cache and compare byte arrays.
 *
 * <p>The array is copied on creation and supports a list-style {@code equals} method.
 */
public final class Bytes {
  /**
   * Equality and hash read these contents, so they must not change while the instance is a map or
   * set key.
   */
  public final byte[] bytes;

  /**
   * Copies only the first length bytes; a length above origin's size throws.
   */
  public Bytes(int length, byte[] origin) {
    bytes = new byte[length];
    System.arraycopy(origin, 0, bytes, 0, length);
  }

  /** Creates a new {@link Bytes} instance that caches the contents of a byte array. */
  public static Bytes of(byte[] data) {
    if (data == null) throw new NullPointerException("data must be non-null");
    return new Bytes(data.length, data);
  }

  /**
   * Compares this array instance with another. If {@code other} is a
   * {@link Bytes} instance, then its underlying array is extracted and the {@link
   * Arrays#equals(byte[], byte[])} method is called; otherwise, this equals method
   * returns {@code false}.
   *
   * @param other the object to be tested for equality.
   * @return {@code true} if the other object is equal to this object; {@code false}
   *     otherwise.
   */
  @Override
  public final boolean equals(Object other) {
    return other instanceof Bytes && Arrays.equals(((Bytes) other).bytes, bytes);
  }

  /** Returns a hash code for the underlying byte array. */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public final String toString() {
    return "Bytes(" +  HexEncoding.encode(bytes) + ")";
  }
}
