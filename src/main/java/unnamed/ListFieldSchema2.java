/*
 * Manages list fields stored inside message objects, reading and writing them by field offset
 * through UnsafeAccessor. makeImmutable swaps a field's list for a read-only form, or clears the
 * mutable flag on lists that carry one. mutableCopyWithCapacity makes sure the field holds a list
 * that can be appended to, storing a new one when the current list is empty or read-only.
 * mergeFrom uses that helper to append another message's list. ViewableList, flagged primitive
 * copyable lists, JDK unmodifiable lists, UnmodifiableStringList and plain lists each take their
 * own branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema2 extends ListFieldBase {
    /**
     * The class of a JDK unmodifiable list wrapper, used through isAssignableFrom to spot lists
     * already wrapped.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List) UnsafeAccessor.memory.getObject(offset, message);
        List unmodifiableList;
        if (list instanceof ViewableList) {
            unmodifiableList = ((ViewableList) list).unmodifiableView();
        } else {
            Class cls = list.getClass();
            // Already wrapped, so nothing is written back.
            if (unmodifiableListClass.isAssignableFrom(cls)) {
                return;
            }

            // Lists carrying a mutable flag are frozen in place rather than wrapped, so the field
            // keeps the same object.
            if (list instanceof PrimitiveList && list instanceof CopyableList) {
                ImmutableFlaggedList flaggedList = (ImmutableFlaggedList) (CopyableList) list;
                if (flaggedList.mutable) {
                    flaggedList.mutable = false;
                }

                return;
            }

            unmodifiableList = Collections.unmodifiableList(list);
        }

        UnsafeAccessor.putObject(offset, message, unmodifiableList);
    }

    @Override
    public final void mergeFrom(long offset, Object message, Object otherMessage) {
        // The destination is first made mutable with room for src's size. If it was empty, src
        // itself is stored, so both messages then refer to the same list object; otherwise src is
        // appended. For example, dst [a] with src [b, c] gives [a, b, c], while dst [] with src
        // [b] stores src.
        List src = (List) UnsafeAccessor.memory.getObject(offset, otherMessage);
        List dst = mutableCopyWithCapacity(src.size(), offset, message);
        int i = dst.size();
        int j = src.size();
        // An empty src adds nothing, and the mutable dst stays in the field.
        if (i > 0 && j > 0) {
            dst.addAll(src);
        }

        UnsafeAccessor.putObject(offset, message, i > 0 ? dst : src);
    }

    @Override
    public final List mutableCopyOf(long offset, Object message) {
        // The 10 sizes a fresh list when the field is empty; for a non-empty field it is extra
        // room beyond the current size.
        return mutableCopyWithCapacity(10, offset, message);
    }

    public static List mutableCopyWithCapacity(int capacity, long offset, Object message) {
        List oldList = (List) UnsafeAccessor.memory.getObject(offset, message);
        // An empty field is always replaced by a fresh list of the matching kind sized to
        // capacity, and that list is written back before it is returned.
        if (oldList.isEmpty()) {
            if (oldList instanceof ViewableList) {
                oldList = new StringArrayList(capacity);
            } else if (oldList instanceof PrimitiveList && oldList instanceof CopyableList) {
                oldList = ((CopyableList) oldList).mutableCopyWithCapacity(capacity);
            } else {
                oldList = new ArrayList<>(capacity);
            }

            UnsafeAccessor.putObject(offset, message, oldList);
            return oldList;
        } else {

            Class c = oldList.getClass();
            if (unmodifiableListClass.isAssignableFrom(c)) {
                // Read-only lists are copied into a list sized to current size plus capacity; for
                // example, 3 elements with capacity 10 give room for 13.
                ArrayList newList = new ArrayList<>(oldList.size() + capacity);
                newList.addAll(oldList);
                UnsafeAccessor.putObject(offset, message, newList);
                return newList;
            } else if (oldList instanceof UnmodifiableStringList) {
                StringArrayList newList = new StringArrayList(oldList.size() + capacity);
                newList.addAll((UnmodifiableStringList) oldList);
                UnsafeAccessor.putObject(offset, message, newList);
                return newList;
            } else {
                // Any remaining list that is not a flagged primitive list is returned as is,
                // without a copy.
                if (!(oldList instanceof PrimitiveList) || !(oldList instanceof CopyableList)) {
                    return oldList;
                }
                CopyableList copyableList = (CopyableList) oldList;
                boolean mutable = ((ImmutableFlaggedList) copyableList).mutable;
                // A still-mutable flagged list is returned unchanged. A frozen one is copied with
                // extra room, and the copy is stored in the field.
                if (mutable) {
                    return oldList;
                }

                oldList = copyableList.mutableCopyWithCapacity(oldList.size() + capacity);
                UnsafeAccessor.putObject(offset, message, oldList);
                return oldList;
            }
        }
    }
}
