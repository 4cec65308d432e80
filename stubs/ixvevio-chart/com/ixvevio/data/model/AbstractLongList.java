/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;

/**
 * Base of the growable Long lists of SciListFactory: items [0, count) of a long array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractLongList extends AbstractList<Long> implements ISciListLong {
    protected long[] items;
    protected int count;

    protected AbstractLongList(int capacity) {
        this.items = new long[Math.max(0, capacity)];
    }

    public abstract long getValue(int index);

    public abstract long set(int index, long item);

    public abstract boolean add(long item);

    public abstract boolean insert(int index, long item);

    public abstract boolean insertRange(int startIndex, long[] source, int count);

    @Override
    public abstract void removeRange(int index, int count);

    @Override
    public abstract int getStartIndex();

    @Override
    public abstract void getDoubleValues(DoubleValues result, int startIndex, int count);

    @Override
    public int size() {
        return count;
    }

    @Override
    public Long get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return getValue(index);
    }

    @Override
    public Long set(int index, Long value) {
        Long old = get(index);
        set(index, value.longValue());
        return old;
    }

    @Override
    public boolean add(Long value) {
        return add(value.longValue());
    }

    @Override
    public void add(int index, Long value) {
        insert(index, value.longValue());
    }

    @Override
    public Long remove(int index) {
        Long old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public long[] getItemsArray() {
        return items;
    }
}
