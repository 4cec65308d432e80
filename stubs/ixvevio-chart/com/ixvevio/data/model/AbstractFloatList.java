/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;

/**
 * Base of the growable Float lists of SciListFactory: items [0, count) of a float array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractFloatList extends AbstractList<Float> implements ISciListFloat {
    protected float[] items;
    protected int count;

    protected AbstractFloatList(int capacity) {
        this.items = new float[Math.max(0, capacity)];
    }

    public abstract float getValue(int index);

    public abstract float set(int index, float item);

    public abstract boolean add(float item);

    public abstract boolean insert(int index, float item);

    public abstract boolean insertRange(int startIndex, float[] source, int count);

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
    public Float get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return getValue(index);
    }

    @Override
    public Float set(int index, Float value) {
        Float old = get(index);
        set(index, value.floatValue());
        return old;
    }

    @Override
    public boolean add(Float value) {
        return add(value.floatValue());
    }

    @Override
    public void add(int index, Float value) {
        insert(index, value.floatValue());
    }

    @Override
    public Float remove(int index) {
        Float old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public float[] getItemsArray() {
        return items;
    }
}
