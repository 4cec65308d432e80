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
 * Base of the fixed-capacity Integer ring buffers of FifoBufferFactory: the values live in a int
 * array; version counts the changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class IntegerSciList implements ISciListInteger {
    protected int[] items;
    protected int count;
    protected int version;

    protected IntegerSciList(int capacity) {
        this.items = createArray(capacity);
    }

    protected final int[] createArray(int size) {
        return new int[Math.max(0, size)];
    }

    public abstract int get(int index);

    public abstract int set(int index, int value);

    public abstract boolean add(int value);

    public abstract boolean addRange(int[] values, int countToAdd);

    public abstract boolean insert(int index, int value);

    public abstract boolean insertRange(int startIndex, int[] sourceSeries, int count);

    public abstract void replaceRange(int startIndex, int[] sourceSeries, int countToInsert);

    public abstract int[] getItemsArray(boolean linearizeChecked);

    @Override
    public int[] getItemsArray() {
        return getItemsArray(true);
    }

    public abstract void getDoubleValues(DoubleValues output, IntegerValues indexes);

    /** Writes the count and the values. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(items.length);
        for (int i = 0; i < count; i++) dest.writeInt(items[i]);
    }

    @Override
    public abstract List<Integer> subList(int fromIndex, int toIndex);

    @Override
    public int size() {
        return count;
    }

    public int getVersion() {
        return version;
    }
}
