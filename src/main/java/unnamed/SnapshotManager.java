/*
 * Keeps shared snapshot bookkeeping for versioned state: a global lock, the set of open ids, an id
 * counter, a heap of open snapshot ids and the current global snapshot. Each state holds a linked
 * chain of records tagged with snapshot ids in their index field. readable returns the newest
 * record the current snapshot may see. writableRecord gives a snapshot its own record, reusing one
 * no reader can reach or prepending a new one, and adds the state to the snapshot's modified set.
 * The static block must run first, since it opens the global snapshot that currentSnapshot
 * returns.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class SnapshotManager {
    /**
     * currentSnapshot reads its target as an AtomicReference holding a ThreadIdMap.
     */
    public static final MultiAdapter globalSnapshotHolder = new MultiAdapter(0);
    public static final Object lock = new Object();
    public static IdSet openIds;
    /**
     * Starts at 1. The static block takes 1 for the global snapshot and leaves 2. When the heap is
     * empty, newWritableRecord uses this counter minus 1 as the reuse limit.
     */
    public static int nextSnapshotId;
    /**
     * When size > 0, newWritableRecord reads values[0] as the lowest id still protected from
     * reuse.
     */
    public static final SnapshotIdHeap openSnapshots;
    public static final AtomicReference currentGlobalSnapshot;

    static {
        openIds = IdSet.EMPTY;
        nextSnapshotId = 1;
        SnapshotIdHeap heap = new SnapshotIdHeap();
        // All three arrays start with 16 slots, and handles are preset to 1 through 16.
        heap.values = new int[16];
        heap.indices = new int[16];
        int[] handles = new int[16];
        for (int i = 0; i < 16; i++) {
            handles[i] = i + 1;
        }
        heap.handles = handles;
        openSnapshots = heap;
        new ArrayList<>();
        Collection observers = new ArrayList<>();
        // The global snapshot gets id 1, and the counter moves on to 2.
        int id = nextSnapshotId++;
        Function1 globalObserver;
        synchronized (lock) {
            globalObserver = null;
            List list;
            // observers was just created empty, so list stays null and the global snapshot starts
            // with no observer. With entries, a single observer would be used directly, and
            // several would be wrapped in a CompositeObserver.
            if (!observers.isEmpty()) {
                list = CollectionsKt.toList(observers);
            } else {
                list = null;
            }
            if (list != null) {
                if (list.size() == 1) {
                    globalObserver = (Function1) list.get(0);
                }
                if (globalObserver == null) {
                    globalObserver = new CompositeObserver(list);
                }
            }
        }
        SnapshotObserverPair snapshot = new SnapshotObserverPair(id, globalObserver);
        // Registers id 1 as open, so readers and writers treat the global snapshot as live.
        openIds = openIds.with(snapshot.id);
        currentGlobalSnapshot = new AtomicReference<>(snapshot);
        Object current = currentGlobalSnapshot.get();
        Intrinsics.checkNotNullExpressionValue(current, "currentGlobalSnapshot.get()");
        SnapshotObserverPair globalSnapshot = (SnapshotObserverPair) current;
    }

    public static final ListNode writableRecord(ListNode listNode, MutableStateHolder stateHolder, SnapshotObserverPair snapshotObserverPair, StateRecord stateRecord) {
        Intrinsics.checkNotNullParameter(listNode, "<this>");
        Intrinsics.checkNotNullParameter(stateHolder, "state");
        int id = snapshotObserverPair.id;
        // Fast path: a record already tagged with this snapshot's id is written in place, with no
        // lock and no change to the modified set.
        if (stateRecord.index == id) {
            return stateRecord;
        }
        ListNode writable;
        // The record is chosen and linked under the global lock because newWritableRecord may
        // prepend to the state's shared chain.
        synchronized (SnapshotManager.lock) {
            writable = newWritableRecord(listNode, stateHolder);
        }
        // Until this line the record carries Integer.MAX_VALUE, so findReadable skips it for any
        // smaller id while it is being set up.
        writable.index = id;
        Set set = snapshotObserverPair.modified;
        // The modified set is created on first write. Being a set, it keeps one entry per state
        // however many times the state is written.
        if (set == null) {
            set = new HashSet<>();
            snapshotObserverPair.modified = set;
        }
        set.add(stateHolder);
        return writable;
    }

    public static final ListNode readable(ListNode listNode) {
        Intrinsics.checkNotNullParameter(listNode, "r");
        SnapshotObserverPair snapshot = currentSnapshot();
        // First attempt runs without the lock. Only on a miss is the lookup repeated under the
        // lock, which waits out any writer holding it before failing.
        ListNode result = findReadable(listNode, snapshot.id, snapshot.invalid);
        if (result == null) {
            synchronized (lock) {
                SnapshotObserverPair current = currentSnapshot();
                result = findReadable(listNode, current.id, current.invalid);
            }
            if (result == null) {
                throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied".toString());
            }
        }
        return result;
    }

    public static final SnapshotObserverPair currentSnapshot() {
        // The returned value comes from currentGlobalSnapshot alone. accessor.getClass() still
        // throws NullPointerException if the holder's reference is empty.
        ThreadIdMap accessor = (ThreadIdMap) ((AtomicReference) globalSnapshotHolder.target).get();
        Thread.currentThread().getId();
        accessor.getClass();
        Object obj = currentGlobalSnapshot.get();
        Intrinsics.checkNotNullExpressionValue(obj, "currentGlobalSnapshot.get()");
        return (SnapshotObserverPair) obj;
    }

    // Reuses a record that no open snapshot can still see, or prepends a new one.
    public static final ListNode newWritableRecord(ListNode listNode, MutableStateHolder mutableStateHolder) {
        Intrinsics.checkNotNullParameter(listNode, "<this>");
        Intrinsics.checkNotNullParameter(mutableStateHolder, "state");
        ListNode firstStateRecord = mutableStateHolder.getFirstStateRecord();
        SnapshotIdHeap heap = SnapshotManager.openSnapshots;
        // Records tagged at or below this limit are candidates for reuse. With an open snapshot
        // whose id is 5 at values[0], the limit is 4. With none open and nextSnapshotId at 7, it
        // is 6.
        int reuseLimit = (heap.size > 0 ? ((int[]) heap.values)[0] : nextSnapshotId) - 1;
        ListNode reusable = null;
        ListNode candidate = null;
        while (firstStateRecord != null) {
            int index = firstStateRecord.index;
            // A record tagged 0 skips every check and is taken at once by the assignment after
            // this block.
            if (index != 0) {
                if (index == 0 || index > reuseLimit) {
                    firstStateRecord = firstStateRecord.next;
                    continue;
                }
                index += 0;
                int invalid;
                if (index >= 0 && index < 64) {
                    if ((1L << index & 0L) == 0L) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                } else if (index < 64 || index >= 128) {
                    invalid = 0;
                } else {
                    index -= 64;
                    if ((1L << index & 0L) == 0L) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                }
                if (invalid != 0) {
                    firstStateRecord = firstStateRecord.next;
                    continue;
                }
                if (candidate == null) {
                    candidate = firstStateRecord;
                    firstStateRecord = firstStateRecord.next;
                    continue;
                }
                // Of the first two eligible records, the lower-tagged one is reused. Records 3
                // then 2 reuse 2, and 2 then 3 also reuse 2. For any id above reuseLimit,
                // findReadable would prefer the higher one, so the lower one is never returned.
                // With only one eligible record, nothing is reused.
                if (firstStateRecord.index >= candidate.index) {
                    reusable = candidate;
                    break;
                }
            }
            reusable = firstStateRecord;
            break;
        }
        if (reusable != null) {
            // A reused record takes listNode's value and the MAX_VALUE tag, which writableRecord
            // replaces with the writing snapshot's id.
            reusable.index = Integer.MAX_VALUE;
            ((StateRecord) reusable).value = ((StateRecord) listNode).value;
        } else {
            StateRecord stateRecord = (StateRecord) listNode;
            reusable = new StateRecord(stateRecord.value);
            reusable.index = Integer.MAX_VALUE;
            // next is pointed at the current head before prependStateRecord is called.
            reusable.next = mutableStateHolder.getFirstStateRecord();
            mutableStateHolder.prependStateRecord(reusable);
        }
        return reusable;
    }

    /**
     * Returns the record with the highest nonzero index that is at or below id and not in invalid,
     * or null if there is none. With records 1, 3 and 5, id 4 and invalid {3}, it returns record
     * 1.
     */
    public static final ListNode findReadable(ListNode listNode, int id, IdSet invalid) {
        ListNode result = null;
        for (; listNode != null; listNode = listNode.next) {
            int index = listNode.index;
            if (index != 0 && index <= id && !invalid.contains(index) && (result == null || result.index < listNode.index)) {
                result = listNode;
            }
        }
        if (result != null) {
            return result;
        }
        return null;
    }
}
