/*
 * Iterates every byte of a ByteTree as one flat sequence by walking the tree's nodes with a
 * TreeIterator and draining each node's ByteIterator in turn.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class FlattenedByteIterator extends BaseIterator {

    public final TreeIterator outerIterator;
    public ByteIterator innerIterator;

    public FlattenedByteIterator(ByteTree tree) {

        this.outerIterator = new TreeIterator(tree);
        innerIterator = this.outerIterator.hasNext()
                ? this.outerIterator.next().iterator()
                : null;
    }

    @Override
    public final byte nextByte() {
        ByteIterator iterator = innerIterator;

        if (iterator == null) {
            throw new NoSuchElementException();
        }

        byte value = iterator.nextByte();

        // The iterator advances as soon as the current inner one runs dry, which keeps hasNext a
        // plain null check: innerIterator becomes null only after the last node is drained.
        if (!iterator.hasNext()) {
            innerIterator = outerIterator.hasNext()
                    ? outerIterator.next().iterator()
                    : null;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator != null;
    }
}
