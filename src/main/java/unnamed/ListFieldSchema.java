/*
 * Works on list-valued fields reached by a memory offset. One operation marks the list at that
 * offset immutable. The other merges a second object's list into the first object's list.
 */
package unnamed;

public final class ListFieldSchema extends TypedAccessor {
    @Override
    public final void setValue(final long n, final Object o) {
        final FieldList list = (FieldList) MemoryAccess.accessor.getObject(n, o);
        ((AbstractFieldList)list).mutable = false;
    }

    @Override
    public final void setPairValue(final long n, final Object o, final Object o2) {
        final MemoryAccessor accessor = MemoryAccess.accessor;
        final FieldList list = (FieldList)accessor.getObject(n, o);
        final FieldList list2 = (FieldList)accessor.getObject(n, o2);
        final int size = list.size();
        final int size2 = list2.size();
        FieldList list3 = list;
        if (size > 0) {
            list3 = list;
            if (size2 > 0) {
                list3 = list;
                // A list whose mutable flag is false is replaced by list.withCapacity(size2 +
                // size) before addAll, e.g. sizes 3 and 2 ask for capacity 5.
                if (!((AbstractFieldList)list).mutable) {
                    list3 = list.withCapacity(size2 + size);
                }
                list3.addAll(list2);
            }
        }
        // When the first list is empty, the second object's list is stored unchanged, whatever its
        // size.
        if (size <= 0) {
            list3 = list2;
        }
        MemoryAccess.putObject(n, o, list3);
    }
}
