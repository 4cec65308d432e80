/*
 * Maps long keys to values with two parallel arrays kept sorted by key and searched by binary
 * search. put appends directly when the key is larger than the last one. Otherwise it falls back
 * to insert, which overwrites an existing key, reuses a DELETED slot at the insertion point, or
 * shifts later entries right. compact squeezes out slots holding DELETED, and size, valueAt and
 * toString run it first whenever needsGarbageCollection is set.
 */
package unnamed;

public final class LongObjectMap implements Cloneable {
    // Marks a removed slot until compact() runs.
    public static final Object DELETED = new Object();
    public int size;
    public boolean needsGarbageCollection = false;
    public long[] keys;
    public Object[] values;

    public LongObjectMap() {
        // Picks the smallest 2^n − 12 from n = 4 that is at least 80: 4, 20 and 52 are too small
        // and 116 fits, so both arrays start with 116 / 8 = 14 slots.
        int i = 4;
        int i2;
        while (true) {
            i2 = 80;
            if (i >= 32) {
                break;
            }
            i2 = (1 << i) - 12;
            if (80 <= i2) {
                break;
            } else {
                i++;
            }
        }
        this.keys = new long[i2 / 8];
        this.values = new Object[i2 / 8];
    }

    public final void put(long j, Long l) {
        int i = this.size;
        if (i == 0 || j > this.keys[i - 1]) {
            // Compacting first may free room at the end, so the arrays need not grow.
            if (this.needsGarbageCollection) {
                if (i >= this.keys.length) {
                    compact();
                }
            }
            int i2 = this.size;
            if (i2 >= this.keys.length) {
                // Growth rounds (size + 1) * 8 up through the same 2^n − 12 sequence and divides
                // by 8: at size 14 that is 120, rounded up to 244, giving 30 slots.
                int i3 = (i2 + 1) * 8;
                int i4 = 4;
                while (true) {
                    if (i4 >= 32) {
                        break;
                    }
                    int i5 = (1 << i4) - 12;
                    if (i3 <= i5) {
                        i3 = i5;
                        break;
                    }
                    i4++;
                }
                long[] jArr = new long[i3 / 8];
                Object[] objArr = new Object[i3 / 8];
                long[] jArr2 = this.keys;
                System.arraycopy(jArr2, 0, jArr, 0, jArr2.length);
                Object[] objArr2 = this.values;
                System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
                this.keys = jArr;
                this.values = objArr;
            }
            this.keys[i2] = j;
            this.values[i2] = l;
            this.size = i2 + 1;
            return;
        }
        insert(j, l);
    }

    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        // Only values are nulled, which releases their references; stale keys beyond size are left
        // in place.
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.needsGarbageCollection = false;
    }

    @Override
    public final LongObjectMap clone() {
        try {
            LongObjectMap longObjectMap = (LongObjectMap) super.clone();
            // Both arrays are cloned, so inserts and removals in the copy do not affect this map;
            // the values themselves are shared.
            longObjectMap.keys = this.keys.clone();
            longObjectMap.values = this.values.clone();
            return longObjectMap;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void compact() {
        int i = this.size;
        long[] jArr = this.keys;
        Object[] objArr = this.values;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            // Live entries slide down in order to fill gaps, which keeps keys sorted; each vacated
            // value slot is nulled.
            if (obj != DELETED) {
                if (i3 != i2) {
                    jArr[i2] = jArr[i3];
                    objArr[i2] = obj;
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        this.needsGarbageCollection = false;
        this.size = i2;
    }

    public final Object getOrDefault(long j, Long l) {
        int binarySearchLong = ViewHelper.binarySearchLong(this.keys, this.size, j);
        // A missing key and a DELETED slot both yield the caller's default.
        if (binarySearchLong >= 0) {
            Object obj = this.values[binarySearchLong];
            if (obj != DELETED) {
                return obj;
            }
        }
        return l;
    }

    public final void insert(long j, Object obj) {
        int binarySearchLong = ViewHelper.binarySearchLong(this.keys, this.size, j);
        if (binarySearchLong >= 0) {
            this.values[binarySearchLong] = obj;
            return;
        }
        // A negative search result is the complement of the insertion point; for example, -3 means
        // index 2.
        int i = ~binarySearchLong;
        int i2 = this.size;
        // When the slot at the insertion point is DELETED, the new key takes it without shifting,
        // because its old key still sorts between the neighbours.
        if (i >= i2 || this.values[i] != DELETED) {
            if (this.needsGarbageCollection) {
                if (i2 >= this.keys.length) {
                    compact();
                    // Compaction moves entries, so the insertion point is searched for again.
                    i = ~ViewHelper.binarySearchLong(this.keys, this.size, j);
                }
            }
            int i3 = this.size;
            if (i3 >= this.keys.length) {
                int i4 = (i3 + 1) * 8;
                int i5 = 4;
                while (true) {
                    if (i5 >= 32) {
                        break;
                    }
                    int i6 = (1 << i5) - 12;
                    if (i4 <= i6) {
                        i4 = i6;
                        break;
                    }
                    i5++;
                }
                long[] jArr = new long[i4 / 8];
                Object[] objArr = new Object[i4 / 8];
                long[] jArr2 = this.keys;
                System.arraycopy(jArr2, 0, jArr, 0, jArr2.length);
                Object[] objArr2 = this.values;
                System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
                this.keys = jArr;
                this.values = objArr;
            }
            // Shifts the tail from the insertion point one slot right to make room for the new
            // entry.
            int i7 = this.size - i;
            if (i7 != 0) {
                long[] jArr3 = this.keys;
                System.arraycopy(jArr3, i, jArr3, i + 1, i7);
                Object[] objArr3 = this.values;
                System.arraycopy(objArr3, i, objArr3, i + 1, this.size - i);
            }
            this.keys[i] = j;
            this.values[i] = obj;
            this.size++;
            return;
        }
        this.keys[i] = j;
        this.values[i] = obj;
    }

    public final int size() {
        if (this.needsGarbageCollection) {
            compact();
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (this.needsGarbageCollection) {
            compact();
        }
        return this.values[i];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.needsGarbageCollection) {
                compact();
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map that contains itself prints a placeholder instead of recursing without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
