/*
 * Iterates the generator sequence's collection lazily, applying its function to each element as
 * next fetches it; the source iterator is taken once in the constructor, and removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, Iterator2 {

    public final Iterator iterator;

    public final GeneratorSequence mapper;

    public MappingIterator(final GeneratorSequence mapper) {
        super();
        this.mapper = mapper;
        this.iterator = ((ItemCollection) mapper.collection).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The function runs once per next call, never in hasNext.
        return mapper.function.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
