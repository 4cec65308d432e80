/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import java.util.List;

/** A list of chart values of one element type, readable as doubles. */
public interface ISciList<T> {
    int size();

    void clear();

    void removeRange(int index, int count);

    List<T> subList(int start, int end);

    /** The slot of the newest value in a ring buffer, or -1 when the slots are in order. */
    int getStartIndex();

    /** The backing primitive array (in logical order). */
    Object getItemsArray();

    /** Copies count values from startIndex, as doubles, into result (resized to count). */
    void getDoubleValues(DoubleValues result, int startIndex, int count);

    default boolean isEmpty() {
        return size() == 0;
    }

    /** Sets range to the smallest and largest of the values (left as it is when the list is empty). */
    default void getMinMax(unnamed.ArrayCallback range) {
        int count = size();
        if (count == 0) {
            return;
        }
        DoubleValues values = new DoubleValues();
        getDoubleValues(values, 0, count);
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < count; i++) {
            double value = values.get(i);
            if (value < min) min = value;
            if (value > max) max = value;
        }
        range.setDoubleBounds(min, max);
    }
}
