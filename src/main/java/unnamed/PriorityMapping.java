/*
 * Two-way mapping between Priority constants and small ints, built once in the static initializer:
 * DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. The reverse SparseArray is filled from the forward
 * map, so the two start out consistent.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final HashMap VALUE_BY_PRIORITY;
    public static final SparseArray PRIORITY_BY_VALUE;

    static {
        HashMap map = new HashMap();
        VALUE_BY_PRIORITY = map;
        SparseArray array = new SparseArray();
        PRIORITY_BY_VALUE = array;
        Priority defaultPriority = Priority.DEFAULT;
        map.put(defaultPriority, 0);
        Priority veryLowPriority = Priority.VERY_LOW;
        map.put(veryLowPriority, 1);
        Priority highestPriority = Priority.HIGHEST;
        map.put(highestPriority, 2);
        for (Priority priority : (Set<Priority>) map.keySet()) {
            array.append(((Integer) map.get(priority)).intValue(), priority);
        }
    }

    /**
     * A priority without an entry, including null, throws IllegalStateException instead of
     * returning a default.
     */
    public static int toValue(Priority priority) {
        Integer val = (Integer) VALUE_BY_PRIORITY.get(priority);
        if (val != null) {
            return val.intValue();
        }
        String msg = "PriorityMapping is missing known Priority value " + priority;
        IllegalStateException stateEx = new IllegalStateException(msg);
        throw stateEx;
    }

    /**
     * For example, 1 gives VERY_LOW, while 3 or -1 throws IllegalArgumentException.
     */
    public static Priority fromValue(int val) {
        Priority res = (Priority) PRIORITY_BY_VALUE.get(val);
        if (res != null) {
            return res;
        }
        String msg = PrimitiveConcat.concatStringInt("Unknown Priority for value ", val);
        IllegalArgumentException argEx = new IllegalArgumentException(msg);
        throw argEx;
    }
}
