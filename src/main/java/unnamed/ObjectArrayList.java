/*
 * Keeps a list in an Object array with spare capacity, where size counts the used prefix. Every
 * mutating method calls checkMutable first and bumps modCount, and capacity grows to size * 3 / 2
 * + 1 when full.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractGuardedList implements RandomAccess {

    public static final ObjectArrayList EMPTY;

    static {
        EMPTY = new ObjectArrayList(0, new Object[0]);
        // The shared empty list is marked not mutable, so the checkMutable calls in the mutating
        // methods apply to it.
        EMPTY.mutable = false;
    }

    public Object[] elements;
    public int size;

    public ObjectArrayList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        // Insertion allows i equal to size, which appends.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(
                    PrimitiveConcat.concatStringIntStringInt("Index:", i, ", Size:", size));
        }

        if (size < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, size - i);
        } else {
            // When full, one new array is filled by two copies that leave a gap at i: size 4 grows
            // to 7, elements before i keep their places and the rest move up by one.
            int length = (size * 3 / 2) + 1;
            Object[] newElements = new Object[length];
            System.arraycopy(elements, 0, newElements, 0, i);
            System.arraycopy(elements, i, newElements, i + 1, size - i);
            elements = newElements;
        }
        elements[i] = obj;
        size++;
        modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(
                    PrimitiveConcat.concatStringIntStringInt("Index:", i, ", Size:", size));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return elements[i];
    }

    @Override
    public final FieldList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element; the copy is padded with nulls up
        // to it.
        if (i < size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(size, Arrays.copyOf(elements, i));
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = elements;
        Object obj = objArr[i];
        int i2 = size;
        // Removing the last element needs no shift; otherwise later elements move down by one.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int i = size;
        Object[] objArr = elements;
        if (i == objArr.length) {
            // The +1 lets a zero-length array, such as the one in EMPTY, grow to one slot.
            elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = elements;
        int i2 = size;
        size = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }
}
