/*
 * Message holding a name, start and end times, a status and a list of BatchItem entries, with one
 * default instance registered in the static block. The static setters take the value before the
 * message, store the field and set its presence bit: 1 for name, 2 for start, 4 for end. hasStatus
 * reads bit 8. The list mutators first call ensureItemsMutable so the shared empty list is never
 * changed in place. newBuilder and dynamicMethod hand out builders and instances based on the
 * registered default.
 */
package unnamed;

public final class EventBatch extends ProtoMessage2 {

    private static final EventBatch DEFAULT_INSTANCE;
    private FieldList items;
    private long endTime;
    private String name;
    private int bitField;
    private int status;
    private long startTime;

    static {
        EventBatch e = new EventBatch();
        DEFAULT_INSTANCE = e;
        ProtoMessage2.registerDefault(EventBatch.class, e);
    }

    public EventBatch() {
        // Starts with the shared empty list, and the first write replaces it with a mutable copy.
        this.items = ObjectArrayList.EMPTY;
        this.name = "";
    }

    public static void addAllItems(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureItemsMutable();
        ListSupport.addAll(iterable, eventBatch.items);
    }

    public static void clearItems(EventBatch eventBatch) {
        // Puts back the shared empty list without copying, so the next add makes a fresh mutable
        // copy.
        eventBatch.items = ObjectArrayList.EMPTY;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void removeItem(EventBatch eventBatch, int index) {
        eventBatch.ensureItemsMutable();
        eventBatch.items.remove(index);
    }

    public static void setEndTime(long value, EventBatch eventBatch) {
        eventBatch.bitField |= 4;
        eventBatch.endTime = value;
    }

    public static void setName(String value, EventBatch eventBatch) {
        // Throws NullPointerException for a null name before any bit or field is changed.
        value.getClass();
        eventBatch.bitField |= 1;
        eventBatch.name = value;
    }

    public static void setStartTime(long value, EventBatch eventBatch) {
        eventBatch.bitField |= 2;
        eventBatch.startTime = value;
    }

    public static void setItem(EventBatch eventBatch, int index, BatchItem item) {
        eventBatch.ensureItemsMutable();
        eventBatch.items.set(index, item);
    }

    public static void addItem(EventBatch eventBatch, BatchItem item) {
        eventBatch.ensureItemsMutable();
        eventBatch.items.add(item);
    }

    public final boolean hasStatus() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 2) != 0;
    }

    public final void ensureItemsMutable() {
        FieldList li = this.items;
        // Copies only when the current list is immutable, so repeated edits reuse the same copy.
        if (!((AbstractFieldList) li).mutable) {
            this.items = ProtoMessage2.mutableCopy(li);
        }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Switches on methodToInvoke minus one. 1 returns byte 1, 3 returns the message info, 4 a
        // new instance, 5 a builder and 6 the default; 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr1 = new Object[]{"", "", BatchItem.class, "", "", "", ""};
                return new MessageInfo(EventBatch.DEFAULT_INSTANCE,
                        "",
                        objArr1);
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * There is no setter for status here, and its presence is read from bit 8.
     */
    public final int getStatus() {
        return this.status;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final BatchItem getItem(int i) {
        return (BatchItem) this.items.get(i);
    }

    public final String getName() {
        return this.name;
    }

    public final FieldList getItemList() {
        return this.items;
    }
}
