/*
 * List of strings whose entries are stored as String, ByteStrings or byte[] and converted to
 * String only when read. get decodes with UTF-8 and writes the String back into the slot only when
 * the bytes are valid UTF-8, so invalid bytes are decoded again on each read. Every mutator calls
 * checkMutable before touching the backing ArrayList, and structural changes bump modCount.
 * copyList returns a read-only wrapper while the list is mutable and the list itself once it is
 * not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyUtf8StringList extends AbstractGuardedList implements RandomAccess, ExtendedList {
    public final ArrayList list;

    static {
        new LazyUtf8StringList(10).mutable = false;
    }

    public LazyUtf8StringList(int capacity) {
        super();
        ArrayList list = new ArrayList(capacity);
        this.list = list;
    }

    @Override
    public final Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public final void add(int index, Object value) {
        // The cast runs before checkMutable, so a non-String value throws ClassCastException even
        // on a frozen list; raw bytes enter only through addListener or addAll.
        String string = (String) value;
        checkMutable();
        list.add(index, string);
        modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        checkMutable();
        // Another ExtendedList is added through its asList() view. For this class that view is the
        // backing list, so its raw entries are copied without being decoded.
        Collection elements = collection instanceof ExtendedList ? ((ExtendedList) collection).asList() : collection;
        boolean result = list.addAll(index, elements);
        // modCount is bumped even when nothing was added.
        modCount++;
        return result;
    }

    @Override
    public final List asList() {
        // Read-only live view of the raw entries, which may still be ByteStrings or byte[] rather
        // than String.
        return Collections.unmodifiableList(list);
    }

    @Override
    public final void clear() {
        checkMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final String get(int index) {
        Object object = list.get(index);
        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof ByteStrings) {
            ByteStrings byteStrings = (ByteStrings) object;
            String str = byteStrings.decodeString(Charsets2.UTF_8);

            // Cache the decoded form only when the bytes are valid UTF-8
            if (byteStrings.isValidUtf8()) {
                this.list.set(index, str);
            }

            return str;
        } else {
            // Any entry that is neither String nor ByteStrings is treated as byte[], so another
            // type throws ClassCastException.
            byte[] bytes = (byte[]) object;
            String str = new String(bytes, Charsets2.UTF_8);
            ByteBufferDataSource validator = Utf8Holder.validator;
            int bytesLength = bytes.length;
            // getClass() only forces a NullPointerException if the validator is null.
            Utf8Holder.validator.getClass();
            // Validates the whole array from offset 0; for example, a 4-byte array checks bytes 0
            // to 3.
            if (ByteBufferDataSource.isValidUtf8(0, bytes, bytesLength)) {
                list.set(index, str);
            }

            return str;
        }
    }

    @Override
    public final void addListener(ByteStrings value) {
        // Appends a ByteStrings entry as it is; it is decoded only when it is first read through
        // get.
        checkMutable();
        list.add(value);
        modCount++;
    }

    @Override
    public final ExtendedList copyList() {
        if (mutable) {
            return new ReadOnlyLazyStringList(this);
        }

        return this;
    }

    @Override
    public final FieldList mutableCopyWithCapacity(int capacity) {
        final List list = this.list;
        // A capacity below the current size is rejected; for example, size 5 with capacity 3
        // throws IllegalArgumentException.
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }

        ArrayList copy = new ArrayList(capacity);
        // Shallow copy: the new list shares the same String, ByteStrings and byte[] objects.
        copy.addAll(list);

        return new LazyUtf8StringList(copy);
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        // The removed entry is decoded for the return value whether or not it is valid UTF-8;
        // nothing is cached because the slot is gone.
        Object object = list.remove(index);
        modCount++;
        String str;
        if (object instanceof String) {
            str = (String) object;
        } else if (object instanceof ByteStrings) {
            str = ((ByteStrings) object).decodeString(Charsets2.UTF_8);
        } else {
            byte[] bytes = (byte[]) object;
            str = new String(bytes, Charsets2.UTF_8);
        }
        return str;
    }

    @Override
    public final Object set(int index, Object value) {
        // Only String values can be stored; the previous entry is decoded the same way as in
        // remove.
        String string = (String) value;
        checkMutable();
        // Replacing an entry is not a structural change, so modCount stays as it is.
        Object previous = list.set(index, string);
        String str;
        if (previous instanceof String) {
            str = (String) previous;
        } else if (previous instanceof ByteStrings) {
            str = ((ByteStrings) previous).decodeString(Charsets2.UTF_8);
        } else {
            byte[] bytes = (byte[]) previous;
            str = new String(bytes, Charsets2.UTF_8);
        }
        return str;
    }

    @Override
    public final int size() {
        return list.size();
    }

    public LazyUtf8StringList(ArrayList list) {
        // Takes the given ArrayList as its backing store without copying it.
        this.list = list;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends by inserting at the current end, so it follows the same rules as addAll(int,
        // Collection).
        return addAll(list.size(), collection);
    }
}
