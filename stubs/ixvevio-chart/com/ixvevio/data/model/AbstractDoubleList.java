/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.AbstractList;

/**
 * Base of the growable Double lists of SciListFactory: items [0, count) of a double array are the
 * values; the list is also a java.util.List of boxed values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractDoubleList extends AbstractList<Double> implements ISciListDouble {
    protected double[] items;
    protected int count;

    protected AbstractDoubleList(int capacity) {
        this.items = new double[Math.max(0, capacity)];
    }

    public abstract double getValue(int index);

    public abstract double set(int index, double item);

    public abstract boolean add(double item);

    public abstract boolean insert(int index, double item);

    public abstract boolean insertRange(int startIndex, double[] source, int count);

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
    public Double get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return getValue(index);
    }

    @Override
    public Double set(int index, Double value) {
        Double old = get(index);
        set(index, value.doubleValue());
        return old;
    }

    @Override
    public boolean add(Double value) {
        return add(value.doubleValue());
    }

    @Override
    public void add(int index, Double value) {
        insert(index, value.doubleValue());
    }

    @Override
    public Double remove(int index) {
        Double old = get(index);
        removeRange(index, 1);
        return old;
    }

    @Override
    public double[] getItemsArray() {
        return items;
    }
}
