/*
 * Tracker over a message whose held instance must be a RecordContainer.
 */
package unnamed;

public final class RecordHolder extends EventTracker {
    public RecordHolder(ProtoMessage2 message) {
        super(message);
    }

    public final RecordEntry getRecord() {
        return ((RecordContainer) this.instance).getRecord();
    }
}
