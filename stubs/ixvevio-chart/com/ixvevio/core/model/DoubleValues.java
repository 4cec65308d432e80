/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.core.model;

import java.util.Arrays;

/** A growable double array: items [0, size) are the values. */
public final class DoubleValues {
    private double[] items;
    private int size;

    public DoubleValues() {
        this(16);
    }

    public DoubleValues(int capacity) {
        items = new double[Math.max(0, capacity)];
    }

    public int size() {
        return size;
    }

    /** Sets the size, growing the array when needed; new slots keep whatever the array held. */
    public void setSize(int newSize) {
        ensureCapacity(newSize);
        size = newSize;
    }

    public double[] getItemsArray() {
        return items;
    }

    public double get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return items[index];
    }

    public void set(int index, double value) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        items[index] = value;
    }

    public void add(double value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(double[] values, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, 0, items, size, count);
        size += count;
    }

    public void clear() {
        size = 0;
    }

    public void disposeItems() {
        items = new double[0];
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
