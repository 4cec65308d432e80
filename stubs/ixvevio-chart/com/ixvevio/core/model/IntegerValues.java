/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.core.model;

import java.util.Arrays;

/** A growable int array: items [0, size) are the values. */
public final class IntegerValues {
    private int[] items;
    private int size;

    public IntegerValues() {
        this(16);
    }

    public IntegerValues(int capacity) {
        items = new int[Math.max(0, capacity)];
    }

    public int size() {
        return size;
    }

    /** Sets the size, growing the array when needed; new slots keep whatever the array held. */
    public void setSize(int newSize) {
        ensureCapacity(newSize);
        size = newSize;
    }

    public int[] getItemsArray() {
        return items;
    }

    public int get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return items[index];
    }

    public void set(int index, int value) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        items[index] = value;
    }

    public void add(int value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(int[] values, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, 0, items, size, count);
        size += count;
    }

    /** Appends count values of the array from offset. */
    public void add(int[] values, int offset, int count) {
        for (int i = 0; i < count; i++) {
            add(values[offset + i]);
        }
    }

    public void clear() {
        size = 0;
    }

    public void disposeItems() {
        items = new int[0];
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
