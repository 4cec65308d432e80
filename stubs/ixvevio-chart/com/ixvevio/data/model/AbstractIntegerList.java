/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;

/**
 * Base of the growable Integer lists of SciListFactory: items [0, count) of a int array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractIntegerList extends AbstractList<Integer> implements ISciListInteger {
    protected int[] items;
    protected int count;

    protected AbstractIntegerList(int capacity) {
        this.items = new int[Math.max(0, capacity)];
    }

    public abstract int getValue(int index);

    public abstract int set(int index, int item);

    public abstract boolean add(int item);

    public abstract boolean insert(int index, int item);

    public abstract boolean insertRange(int startIndex, int[] source, int count);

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
    public Integer get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return getValue(index);
    }

    @Override
    public Integer set(int index, Integer value) {
        Integer old = get(index);
        set(index, value.intValue());
        return old;
    }

    @Override
    public boolean add(Integer value) {
        return add(value.intValue());
    }

    @Override
    public void add(int index, Integer value) {
        insert(index, value.intValue());
    }

    @Override
    public Integer remove(int index) {
        Integer old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public int[] getItemsArray() {
        return items;
    }
}
