/*
 * Holds one value as a chain of state records from which each snapshot picks its own. Reading
 * notifies the current snapshot's read observer and returns the record visible to that snapshot.
 * Writing compares the new value with the readable record through the policy, and only when they
 * differ overwrites a record under the shared lock and then notifies the write observer.
 */
package unnamed

abstract class MutableStateHolder<T>(
    value: T,
    open val policy: EqualityChecker
) {
    private var next = StateRecord(value)
    open val firstStateRecord: ListNode?
        get() = next

    val debuggerDisplayValue: Any?
        get() = SnapshotManager.readableRecord<T>(next).value

    open var value: T
        get() {
            val stateRecord = next
            val globalSnapshot = SnapshotManager.globalSnapshotHolder
            val currentSnapshot = SnapshotManager.currentSnapshot()
            val readObserver = currentSnapshot.readObserver
            // The observer runs on every read, before the record lookup.
            readObserver?.invoke(this)

            // Without a record visible to the current snapshot, look again under the lock
            val record = SnapshotManager.findPreviousRecord(stateRecord, currentSnapshot.snapshotId, currentSnapshot.invalid)
                ?: synchronized(SnapshotManager.lock) {
                    val currentSnapshot = SnapshotManager.currentSnapshot()
                    // This retry walks firstStateRecord, which subclasses may override, while the
                    // first lookup starts from next directly.
                    return@synchronized SnapshotManager.findPreviousRecord(firstStateRecord, currentSnapshot.snapshotId, currentSnapshot.invalid)
                        ?: error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
                }
            return (record as StateRecord).value as T
        }
        set(value) {

            val record = SnapshotManager.readableRecord<T>(next)

            // A value the policy considers equal is dropped, so no record changes and no write
            // observer runs.
            if(!policy.matches(record.value, value)) {
                val firstStateRecord = next
                val snapshotObserverPair = synchronized(SnapshotManager.lock) {
                    val currentSnapshot = SnapshotManager.currentSnapshot()
                    SnapshotManager.overwritableRecord(firstStateRecord, this, currentSnapshot, record).value = value
                    currentSnapshot
                }
                // The write observer is called after the lock is released.
                val writeObserver = snapshotObserverPair.writeObserver
                writeObserver?.invoke(this)
            }
        }

    open operator fun component1(): T {
        return value
    }

    open fun component2(): (T) -> Unit {
        // Returns a setter, so a destructuring declaration yields both the value and a way to
        // assign it.
        return ValueSetterAction(this as MutableStateHolder<Any?>)
    }

    open fun mergeRecords(previous: ListNode, current: ListNode, applied: ListNode): ListNode? {
        val previousRecord = previous as StateRecord
        val currentRecord = current as StateRecord
        val appliedRecord = applied as StateRecord
        // A merge succeeds by keeping the current record only when it matches the applied one;
        // otherwise null is returned.
        if(!policy.matches(currentRecord.value, appliedRecord.value)) {
            return null
        }
        return current
    }

    open fun prependStateRecord(value: ListNode) {
        // A node that is not a StateRecord makes this cast throw ClassCastException.
        next = value as StateRecord
    }

    override fun toString(): String {
        return "MutableState(value=" + SnapshotManager.readableRecord<T?>(next).value + ")@" + hashCode()
    }
}
