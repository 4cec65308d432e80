/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;
import java.util.Date;

/**
 * Base of the growable Date lists of SciListFactory: items [0, count) of a long array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractTimestampList extends AbstractList<Date> implements ISciListDate {
    protected long[] items;
    protected int count;

    protected AbstractTimestampList(int capacity) {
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
    public Date get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return new Date(getValue(index));
    }

    @Override
    public Date set(int index, Date value) {
        Date old = get(index);
        set(index, value.getTime());
        return old;
    }

    @Override
    public boolean add(Date value) {
        return add(value.getTime());
    }

    @Override
    public void add(int index, Date value) {
        insert(index, value.getTime());
    }

    @Override
    public Date remove(int index) {
        Date old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public long[] getItemsArray() {
        return items;
    }
}
