/*
 * Maps int keys to objects with two parallel arrays, kept sorted by key over the first size slots
 * and searched by binary search. put inserts in order and shifts later entries right. append
 * writes at the end without searching when the key is larger than every stored key. Slots holding
 * the DELETED marker count as absent for lookups and may be reused by put. Both growth paths round
 * capacity the same way.
 */
package unnamed;

public final class SparseObjectArray implements Cloneable {
    public static final Object DELETED = new Object();
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseObjectArray() {
        // Smallest size of the form 2^n - 12 bytes that holds 40 bytes
        int capacity;
        int shift = 4;
        while (true) {
            capacity = 40;
            if (shift >= 32) {
                break;
            }
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                capacity = candidate;
                break;
            }
            shift++;
        }
        // The search stops at 2^6 - 12 = 52 bytes, which gives 13 slots.
        int length = capacity / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    public final void append(int key, Object value) {
        int count = this.size;
        // A key not above the last one would break the sort order at the end, so put places it
        // instead.
        if (count != 0 && key <= this.keys[count - 1]) {
            put(key, value);
            return;
        }
        if (count >= this.keys.length) {
            // Growth rounds the needed bytes up to the next 2^n - 12: with 13 entries, 56 bytes
            // becomes 116, so there are 29 slots.
            int bytes = (count + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int length = bytes / 4;
            int[] newKeys = new int[length];
            Object[] newValues = new Object[length];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[count] = key;
        this.values[count] = value;
        this.size = count + 1;
    }

    @Override // java.lang.Object
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray sparseObjectArray = (SparseObjectArray) super.clone();
            // The arrays are copied so edits to the clone never reach this instance, but the
            // stored values themselves stay shared.
            sparseObjectArray.keys = (int[]) this.keys.clone();
            sparseObjectArray.values = (Object[]) this.values.clone();
            return sparseObjectArray;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public final Object getOrDefault(int key, Integer defaultValue) {
        int[] currentKeys = this.keys;
        int index = ArraySearch.binarySearch(this.size, currentKeys, key);
        if (index >= 0) {
            Object value = this.values[index];
            // A stored null is returned as null; only a missing key or DELETED yields the default.
            if (value != DELETED) {
                return value;
            }
        }
        return defaultValue;
    }

    public final void put(int key, Object value) {
        int[] currentKeys = this.keys;
        int index = ArraySearch.binarySearch(this.size, currentKeys, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // Not found: the complement of the result is the insertion point
        int insertAt = ~index;
        int count = this.size;
        if (insertAt < count) {
            Object[] currentValues = this.values;
            // Reusing a DELETED slot keeps keys sorted. With keys 2, 5, 9 and 9 deleted, putting 7
            // replaces 9 in place, since 7 still falls after 5 and below whatever follows.
            if (currentValues[insertAt] == DELETED) {
                this.keys[insertAt] = key;
                currentValues[insertAt] = value;
                return;
            }
        }
        if (count >= this.keys.length) {
            int bytes = (count + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int length = bytes / 4;
            int[] newKeys = new int[length];
            Object[] newValues = new Object[length];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        // Otherwise the later entries move up one: adding 7 to keys 2, 5, 9 shifts 9 to index 3
        // and writes 7 at index 2.
        int moved = this.size - insertAt;
        if (moved != 0) {
            int[] shiftedKeys = this.keys;
            int next = insertAt + 1;
            System.arraycopy(shiftedKeys, insertAt, shiftedKeys, next, moved);
            Object[] shiftedValues = this.values;
            System.arraycopy(shiftedValues, insertAt, shiftedValues, next, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    @Override // java.lang.Object
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object value = this.values[i];
            // A map that contains itself prints a marker instead of recursing into its own
            // toString.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
