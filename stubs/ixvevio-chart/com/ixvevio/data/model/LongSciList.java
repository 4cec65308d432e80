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
 * Base of the fixed-capacity Long ring buffers of FifoBufferFactory: the values live in a long
 * array; version counts the changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class LongSciList implements ISciListLong {
    protected long[] items;
    protected int count;
    protected int version;

    protected LongSciList(int capacity) {
        this.items = createArray(capacity);
    }

    protected final long[] createArray(int size) {
        return new long[Math.max(0, size)];
    }

    public abstract long get(int index);

    public abstract long set(int index, long value);

    public abstract boolean add(long value);

    public abstract boolean addRange(long[] values, int countToAdd);

    public abstract boolean insert(int index, long value);

    public abstract boolean insertRange(int startIndex, long[] sourceSeries, int count);

    public abstract void replaceRange(int startIndex, long[] sourceSeries, int countToInsert);

    public abstract long[] getItemsArray(boolean linearizeChecked);

    @Override
    public long[] getItemsArray() {
        return getItemsArray(true);
    }

    public abstract void getDoubleValues(DoubleValues output, IntegerValues indexes);

    /** Writes the count and the values. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(items.length);
        for (int i = 0; i < count; i++) dest.writeLong(items[i]);
    }

    @Override
    public abstract List<Long> subList(int fromIndex, int toIndex);

    @Override
    public int size() {
        return count;
    }

    public int getVersion() {
        return version;
    }
}
