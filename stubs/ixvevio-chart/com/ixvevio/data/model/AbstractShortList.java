/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;

/**
 * Base of the growable Short lists of SciListFactory: items [0, count) of a short array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractShortList extends AbstractList<Short> implements ISciListShort {
    protected short[] items;
    protected int count;

    protected AbstractShortList(int capacity) {
        this.items = new short[Math.max(0, capacity)];
    }

    public abstract short getValue(int index);

    public abstract short set(int index, short item);

    public abstract boolean add(short item);

    public abstract boolean insert(int index, short item);

    public abstract boolean insertRange(int startIndex, short[] source, int count);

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
    public Short get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return getValue(index);
    }

    @Override
    public Short set(int index, Short value) {
        Short old = get(index);
        set(index, value.shortValue());
        return old;
    }

    @Override
    public boolean add(Short value) {
        return add(value.shortValue());
    }

    @Override
    public void add(int index, Short value) {
        insert(index, value.shortValue());
    }

    @Override
    public Short remove(int index) {
        Short old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public short[] getItemsArray() {
        return items;
    }
}
