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
 * Base of the fixed-capacity Short ring buffers of FifoBufferFactory: the values live in a short
 * array; version counts the changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ShortSciList implements ISciListShort {
    protected short[] items;
    protected int count;
    protected int version;

    protected ShortSciList(int capacity) {
        this.items = createArray(capacity);
    }

    protected final short[] createArray(int size) {
        return new short[Math.max(0, size)];
    }

    public abstract short get(int index);

    public abstract short set(int index, short value);

    public abstract boolean add(short value);

    public abstract boolean addRange(short[] values, int countToAdd);

    public abstract boolean insert(int index, short value);

    public abstract boolean insertRange(int startIndex, short[] sourceSeries, int count);

    public abstract void replaceRange(int startIndex, short[] sourceSeries, int countToInsert);

    public abstract short[] getItemsArray(boolean linearizeChecked);

    @Override
    public short[] getItemsArray() {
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
    public abstract List<Short> subList(int fromIndex, int toIndex);

    @Override
    public int size() {
        return count;
    }

    public int getVersion() {
        return version;
    }
}
