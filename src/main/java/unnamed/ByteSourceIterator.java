/*
 * Walks the bytes of a ByteString2 in order, from index 0 up to the size read when the iterator is
 * built.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteSourceIterator extends BaseIterator {
    public final ByteString2 source;
    public int position;
    public final int limit;

    public ByteSourceIterator(ByteString2 byteString2) {
        this.source = byteString2;
        this.position = 0;
        // The size is read once here, and both hasNext and nextByte compare against this copy.
        this.limit = byteString2.size();
    }

    @Override
    public final byte nextByte() {
        // Calling past the end throws NoSuchElementException, as the Iterator contract requires.
        // With a limit of 3, the fourth call throws.
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.internalByteAt(i);
    }

    @Override
    public final boolean hasNext() {
        if (this.position < this.limit) {
            return true;
        }
        return false;
    }
}
