/*
 * Handles list fields read and written at an offset through UnsafeAccessor: freezing a list,
 * merging one object's list into another's, and swapping a frozen list for a writable copy before
 * writes.
 */
package unnamed;

import java.util.List;

public final class MutableListAccessor extends ListFieldBase {
    @Override
    public final void makeImmutable(long offset, Object object) {
        ((ImmutableFlaggedList) (CL) UnsafeAccessor.access.getObject(offset, object)).mutable = false;
    }

    @Override
    public final void mergeLists(long offset, Object object1, Object object2) {
        FieldAccess unsafe = UnsafeAccessor.access;
        CL target = (CL) unsafe.getObject(offset, object1);
        List source = (CL) unsafe.getObject(offset, object2);
        final int targetSize = target.size();
        int sourceSize = source.size();
        if (targetSize > 0 && sourceSize > 0) {
            if (!((ImmutableFlaggedList) target).mutable) {
                target = target.copyWithCapacity(sourceSize + targetSize);
            }
            target.addAll(source);
        }
        // If the target was empty, object2's list itself is stored into object1, so both then hold
        // the same list.
        if (targetSize > 0) {
            source = target;
        }
        UnsafeAccessor.putObject(offset, object1, source);
    }

    @Override
    public final List getMutableList(long offset, Object object2) {
        int capacity = 10;
        FieldAccess unsafe = UnsafeAccessor.access;
        CL list = (CL) unsafe.getObject(offset, object2);
        // A frozen list is replaced by a copy and stored back; capacity doubles the size, e.g. 4
        // gives 8, and an empty list gets 10.
        if (!((ImmutableFlaggedList) list).mutable) {
            int size = list.size();
            if (size != 0) {
                capacity = size * 2;
            }
            list = list.copyWithCapacity(capacity);
            UnsafeAccessor.putObject(offset, object2, list);
        }
        return list;
    }
}
