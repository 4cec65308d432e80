/*
 * Abstract subtype of ByteStrings that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class BaseCodec extends ByteStrings {
}
