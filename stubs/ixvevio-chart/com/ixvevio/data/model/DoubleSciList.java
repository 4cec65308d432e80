/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import android.os.Parcel;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import java.util.List;

/**
 * Base of the fixed-capacity Double ring buffers of FifoBufferFactory: the values live in a double
 * array; version counts the changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class DoubleSciList implements ISciListDouble {
    protected double[] items;
    protected int count;
    protected int version;

    protected DoubleSciList(int capacity) {
        this.items = createArray(capacity);
    }

    protected final double[] createArray(int size) {
        return new double[Math.max(0, size)];
    }

    public abstract double get(int index);

    public abstract double set(int index, double value);

    public abstract boolean add(double value);

    public abstract boolean addRange(double[] values, int countToAdd);

    public abstract boolean insert(int index, double value);

    public abstract boolean insertRange(int startIndex, double[] sourceSeries, int count);

    public abstract void replaceRange(int startIndex, double[] sourceSeries, int countToInsert);

    public abstract double[] getItemsArray(boolean linearizeChecked);

    @Override
    public double[] getItemsArray() {
        return getItemsArray(true);
    }

    public abstract void getDoubleValues(DoubleValues output, IntegerValues indexes);

    /** Writes the count and the values. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(items.length);
        for (int i = 0; i < count; i++) dest.writeDouble(items[i]);
    }

    @Override
    public abstract List<Double> subList(int fromIndex, int toIndex);

    @Override
    public int size() {
        return count;
    }

    public int getVersion() {
        return version;
    }
}
