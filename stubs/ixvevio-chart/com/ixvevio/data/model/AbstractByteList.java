/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;

/**
 * Base of the growable Byte lists of SciListFactory: items [0, count) of a byte array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractByteList extends AbstractList<Byte> implements ISciListByte {
    protected byte[] items;
    protected int count;

    protected AbstractByteList(int capacity) {
        this.items = new byte[Math.max(0, capacity)];
    }

    public abstract byte getValue(int index);

    public abstract byte set(int index, byte item);

    public abstract boolean add(byte item);

    public abstract boolean insert(int index, byte item);

    public abstract boolean insertRange(int startIndex, byte[] source, int count);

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
    public Byte get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return getValue(index);
    }

    @Override
    public Byte set(int index, Byte value) {
        Byte old = get(index);
        set(index, value.byteValue());
        return old;
    }

    @Override
    public boolean add(Byte value) {
        return add(value.byteValue());
    }

    @Override
    public void add(int index, Byte value) {
        insert(index, value.byteValue());
    }

    @Override
    public Byte remove(int index) {
        Byte old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public byte[] getItemsArray() {
        return items;
    }
}
