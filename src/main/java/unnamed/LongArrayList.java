/*
 * Growable list of primitive longs in which only the first size slots of the array are live. The
 * Object methods box and unbox Long. Every mutator first calls ensureMutable, so the shared EMPTY
 * instance, frozen in the static block, rejects changes. Single adds grow the array to about 1.5
 * times its length plus one.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ProtoList, PrimitiveList {

    /**
     * Shared zero-length list; it is marked immutable below so that no caller can change it.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    public long[] values;
    public int size;

    static {
        EMPTY.mutable = false;
    }

    public LongArrayList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int n, Object object) {
        long l = (Long) object;
        ensureMutable();

        // An index equal to size is allowed and appends at the end.
        if (n < 0 || n > size) {
            throw new IndexOutOfBoundsException(PrimitiveConcat.concatStringIntStringInt("Index:", n, ", Size:", size));
        }

        int n2 = size;
        if (n2 < values.length) {
            long[] array = values;

            // Shifts the tail right by one in place to open slot n.
            System.arraycopy(array, n, array, n + 1, n2 - n);
        } else {
            // Grows by half plus one: length 4 becomes 7, and length 0 becomes 1, so an empty
            // array still gets room.
            long[] array2 = new long[n2 * 3 / 2 + 1];

            // Copies the head and the tail around slot n, leaving a gap for the new value.
            System.arraycopy(values, 0, array2, 0, n);
            System.arraycopy(values, n, array2, n + 1, size - n);
            values = array2;
        }

        values[n] = l;

        size += 1;
        modCount += 1;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = Charsets2.CHARSET;

        // getClass acts as a null check, throwing NullPointerException for a null collection.
        collection.getClass();

        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }

        LongArrayList other = (LongArrayList) collection;

        int n = other.size;
        if (n == 0) {
            return false;
        }

        int m = size;

        // Guards against int overflow of the combined size.
        if (Integer.MAX_VALUE - m < n) {
            throw new OutOfMemoryError();
        }

        int m2 = m + n;
        long[] array = values;

        if (m2 > array.length) {
            // Grows to exactly the combined size, with no spare capacity.
            values = Arrays.copyOf(array, m2);
        }

        System.arraycopy(other.values, 0, values, size, other.size);

        size = m2;

        ++this.modCount;
        return true;
    }

    @Override
    public final boolean add(Object object) {
        addLong((Long) object);

        return true;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    /**
     * Appends at the end without boxing; add(Object) routes here.
     */
    public final void addLong(long value) {
        ensureMutable();

        int n = size;
        long[] array = values;

        if (n == array.length) {
            long[] array2 = new long[n * 3 / 2 + 1];
            System.arraycopy(array, 0, array2, 0, n);
            values = array2;
        }

        values[size++] = value;
    }

    public final void checkIndex(int n) {
        if (n < 0 || n >= size) {
            throw new IndexOutOfBoundsException(PrimitiveConcat.concatStringIntStringInt("Index:", n, ", Size:", size));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }

        LongArrayList other = (LongArrayList) o;

        if (size != other.size) {
            return false;
        }

        long[] array = other.values;

        // Only the first size slots are compared, so spare capacity does not affect equality.
        for (int i = 0; i < size; ++i) {
            if (values[i] != array[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int n) {
        checkIndex(n);
        return values[n];
    }

    @Override
    public final int hashCode() {
        int n = 1;

        for (int i = 0; i < size; ++i) {
            // Uses the same 31-multiplier scheme as List.hashCode, with each long hashed by
            // Charsets2.hashLong.
            n = Charsets2.hashLong(values[i]) + n * 31;
        }

        return n;
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Long)) {
            return -1;
        }

        long value = (Long) object;
        int n = size;

        for (int i = 0; i < n; ++i) {
            if (values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final FieldList copyWithCapacity(int n) {
        // The requested capacity must hold every current element; the copy is truncated or
        // zero-padded to length n.
        if (n < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(values, n), size);
    }

    @Override
    public final Object remove(int n) {
        ensureMutable();
        checkIndex(n);

        long[] array = values;
        long n2 = array[n];

        int n3 = size;
        if (n < n3 - 1) {
            System.arraycopy(array, n + 1, array, n, n3 - n - 1);
        }

        --size;

        modCount += 1;
        return n2;
    }

    @Override
    public final void removeRange(int n, int n2) {
        ensureMutable();

        // Only an inverted range is checked here; arraycopy throws for positions outside the
        // array.
        if (n2 < n) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        long[] array = values;

        // Removing the range [1,3) from 5 elements moves 2 values from index 3 to index 1, leaving
        // size 3.
        System.arraycopy(array, n2, array, n, size - n2);

        size -= n2 - n;

        ++this.modCount;
    }

    @Override
    public final Object set(int n, Object object) {
        long l = (Long) object;
        ensureMutable();
        checkIndex(n);

        long[] array = values;

        long n2 = array[n];
        array[n] = l;

        return n2;
    }

    @Override
    public final int size() {
        return size;
    }
}
