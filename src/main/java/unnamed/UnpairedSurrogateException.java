/*
 * Argument exception reporting an unpaired surrogate, with a message built from the index and
 * size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(PrimitiveConcat.concatStringIntStringInt("Unpaired surrogate at index ", index, "", size));
    }
}
