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
 * Base of the fixed-capacity Byte ring buffers of FifoBufferFactory: the values live in a byte
 * array; version counts the changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ByteSciList implements ISciListByte {
    protected byte[] items;
    protected int count;
    protected int version;

    protected ByteSciList(int capacity) {
        this.items = createArray(capacity);
    }

    protected final byte[] createArray(int size) {
        return new byte[Math.max(0, size)];
    }

    public abstract byte get(int index);

    public abstract byte set(int index, byte value);

    public abstract boolean add(byte value);

    public abstract boolean addRange(byte[] values, int countToAdd);

    public abstract boolean insert(int index, byte value);

    public abstract boolean insertRange(int startIndex, byte[] sourceSeries, int count);

    public abstract void replaceRange(int startIndex, byte[] sourceSeries, int countToInsert);

    public abstract byte[] getItemsArray(boolean linearizeChecked);

    @Override
    public byte[] getItemsArray() {
        return getItemsArray(true);
    }

    public abstract void getDoubleValues(DoubleValues output, IntegerValues indexes);

    /** Writes the count and the values. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(items.length);
        for (int i = 0; i < count; i++) dest.writeByte(items[i]);
    }

    @Override
    public abstract List<Byte> subList(int fromIndex, int toIndex);

    @Override
    public int size() {
        return count;
    }

    public int getVersion() {
        return version;
    }
}
