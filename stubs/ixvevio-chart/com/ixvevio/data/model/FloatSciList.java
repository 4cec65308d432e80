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
 * Base of the fixed-capacity Float ring buffers of FifoBufferFactory: the values live in a float
 * array; version counts the changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FloatSciList implements ISciListFloat {
    protected float[] items;
    protected int count;
    protected int version;

    protected FloatSciList(int capacity) {
        this.items = createArray(capacity);
    }

    protected final float[] createArray(int size) {
        return new float[Math.max(0, size)];
    }

    public abstract float get(int index);

    public abstract float set(int index, float value);

    public abstract boolean add(float value);

    public abstract boolean addRange(float[] values, int countToAdd);

    public abstract boolean insert(int index, float value);

    public abstract boolean insertRange(int startIndex, float[] sourceSeries, int count);

    public abstract void replaceRange(int startIndex, float[] sourceSeries, int countToInsert);

    public abstract float[] getItemsArray(boolean linearizeChecked);

    @Override
    public float[] getItemsArray() {
        return getItemsArray(true);
    }

    public abstract void getDoubleValues(DoubleValues output, IntegerValues indexes);

    /** Writes the count and the values. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(items.length);
        for (int i = 0; i < count; i++) dest.writeFloat(items[i]);
    }

    @Override
    public abstract List<Float> subList(int fromIndex, int toIndex);

    @Override
    public int size() {
        return count;
    }

    public int getVersion() {
        return version;
    }
}
