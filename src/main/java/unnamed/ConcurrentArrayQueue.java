/*
 * Lock-free ring buffer of fixed power-of-two capacity whose head index, tail index and two flags
 * share one long, updated by compare-and-set. addLast claims the tail slot by advancing the tail
 * and then stores the element; removeFirst reads the head slot, advances the head and then clears
 * the slot. close sets a closed flag, while grow sets a frozen flag and copies the live slots into
 * a queue of twice the capacity, linked through _next. Once frozen, adds return 1 and removals
 * return removedMarker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConcurrentArrayQueue {
    /**
     * Returned by removeFirst once the queue is frozen, so it is told apart from null, which means
     * empty or not yet written.
     */
    public static final Easing removedMarker = new Easing("REMOVE_FROZEN", 20);
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentArrayQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(ConcurrentArrayQueue.class, "_state");
    public final int capacity;
    public final boolean singleConsumer;
    public final int mask;
    private volatile Object _next;
    /**
     * Bits 0-29 hold the head index, bits 30-59 the tail index, bit 60 the frozen flag set by grow
     * and bit 61 the closed flag set by close.
     */
    private volatile long _state;
    /**
     * A slot is null when free or when claimed but not yet written; a grown queue may hold
     * ValueBox placeholders.
     */
    public final AtomicReferenceArray array;

    /**
     * Capacity must be a power of two and its mask must fit in 30 bits: 8 gives mask 7 and 8 & 7
     * == 0 passes, while 6 gives 6 & 5 == 4 and throws.
     */
    public ConcurrentArrayQueue(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = this.capacity - 1;
        this._next = null;
        this._state = 0;
        this.array = new AtomicReferenceArray(this.capacity);
        if (!(this.mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        } else if (!((this.capacity & this.mask) == 0)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final int addLast(Object obj) {
        while (true) {
            long j = this._state;
            // Closed wins over frozen: the result is 2 when closed, otherwise 1.
            if ((j & 3458764513820540928L) != 0) {
                return (j & 2305843009213693952L) != 0 ? 2 : 1;
            } else {
                int i = (int) (1073741823 & j);
                int i2 = (int) ((1152921503533105152L & j) >> 30);
                // The queue counts as full when the tail is two slots short of wrapping onto the
                // head, so it holds at most capacity - 2 elements: capacity 8, head 0 and tail 6
                // give (6 + 2) & 7 == 0.
                if (((i2 + 2) & this.mask) == (this.mask & i)) {
                    return 1;
                }
                // With several consumers a slot can still hold an element whose head has already
                // moved on but whose slot is not yet cleared, so the producer must find it null.
                if (this.singleConsumer || this.array.get(this.mask & i2) == null) {
                    int i3 = (i2 + 1) & 1073741823;
                    if (STATE_UPDATER.compareAndSet(this, j, (-1152921503533105153L & j) | (((long) i3) << 30))) {
                        // The element is stored only after the claim, so a consumer may briefly
                        // see a null slot at the head.
                        this.array.set(i2 & this.mask, obj);
                        ConcurrentArrayQueue concurrentArrayQueue = this;
                        // a frozen queue was copied; write the element into the successor as well
                        while ((concurrentArrayQueue._state & 1152921504606846976L) != 0) {
                            ConcurrentArrayQueue next = concurrentArrayQueue.grow();
                            AtomicReferenceArray atomicReferenceArray = next.array;
                            int i4 = next.mask & i2;
                            Object obj2 = atomicReferenceArray.get(i4);
                            // Only a ValueBox carrying this index marks a slot that was still
                            // unwritten when copied; anything else ends the walk along successors.
                            if ((obj2 instanceof ValueBox) && ((ValueBox) obj2).value == i2) {
                                atomicReferenceArray.set(i4, obj);
                            } else {
                                next = null;
                            }
                            if (next == null) {
                                break;
                            }
                            concurrentArrayQueue = next;
                        }
                        return 0;
                    }
                } else if (this.capacity < 1024 || ((i2 - i) & 1073741823) > this.capacity >> 1) {
                    return 1;
                }
            }
        }
    }

    /**
     * Returns true if the queue is already closed or becomes closed here, and false if it was
     * frozen first.
     */
    public final boolean close() {
        while (true) {
            long j = this._state;
            if ((j & 2305843009213693952L) != 0) {
                return true;
            }
            if ((1152921504606846976L & j) != 0) {
                return false;
            }
            if (STATE_UPDATER.compareAndSet(this, j, j | 2305843009213693952L)) {
                return true;
            }
        }
    }

    /**
     * Subtracting the indices and masking to 30 bits handles wraparound: head 1073741822 and tail
     * 1 give 3.
     */
    public final int size() {
        long j = this._state;
        return (((int) ((1152921503533105152L & j) >> 30)) - ((int) (1073741823 & j))) & 1073741823;
    }

    public final boolean isEmpty() {
        long j = this._state;
        return ((int) (1073741823 & j)) == ((int) ((1152921503533105152L & j) >> 30));
    }

    /**
     * Once the frozen flag is set, every compare-and-set in addLast and removeFirst fails, because
     * each compares against an unfrozen state, so the j read here is a fixed snapshot to copy
     * from.
     */
    public final ConcurrentArrayQueue grow() {
        long j;
        while (true) {
            j = this._state;
            if ((1152921504606846976L & j) != 0) {
                break;
            }
            long j2 = j | 1152921504606846976L;
            if (STATE_UPDATER.compareAndSet(this, j, j2)) {
                j = j2;
                break;
            }
        }
        while (true) {
            ConcurrentArrayQueue concurrentArrayQueue = (ConcurrentArrayQueue) this._next;
            if (concurrentArrayQueue != null) {
                return concurrentArrayQueue;
            }
            ConcurrentArrayQueue newQueue = new ConcurrentArrayQueue(this.capacity * 2, this.singleConsumer);
            int i = (int) (1073741823 & j);
            int i2 = (int) ((1152921503533105152L & j) >> 30);
            // Indices keep their values, so an element lands at index & newMask; a claimed but
            // unwritten slot becomes a ValueBox(index) for addLast to replace later.
            while ((this.mask & i) != (this.mask & i2)) {
                Object obj = this.array.get(this.mask & i);
                if (obj == null) {
                    obj = new ValueBox(i);
                }
                newQueue.array.set(newQueue.mask & i, obj);
                i++;
            }
            // The head, the tail and the closed flag carry over; only the frozen bit is cleared.
            newQueue._state = -1152921504606846977L & j;
            // Only one successor gets published; the outer loop then returns whichever one won to
            // every caller.
            do {
            } while (!NEXT_UPDATER.compareAndSet(this, null, newQueue) && NEXT_UPDATER.get(this) == null);
        }
    }

    public final Object removeFirst() {
        while (true) {
            long j = this._state;
            if ((j & 1152921504606846976L) != 0) {
                return removedMarker;
            }
            int i = (int) (1073741823 & j);
            if ((((int) ((1152921503533105152L & j) >> 30)) & this.mask) == (this.mask & i)) {
                return null;
            }
            Object obj = this.array.get(this.mask & i);
            if (obj != null) {
                // A placeholder means the element has not arrived yet, so there is nothing to
                // take.
                if (obj instanceof ValueBox) {
                    return null;
                }
                AtomicLongFieldUpdater atomicLongFieldUpdater = STATE_UPDATER;
                ConcurrentArrayQueue concurrentArrayQueue = this;
                long j2 = (long) ((i + 1) & 1073741823);
                // This keeps the tail and the flags and replaces only the head with head + 1.
                long j3 = (j & -1073741824) | j2;
                if (atomicLongFieldUpdater.compareAndSet(concurrentArrayQueue, j, j3)) {
                    // The slot is cleared after the head moves; in multi-consumer mode producers
                    // wait for this null.
                    this.array.set(this.mask & i, null);
                    return obj;
                } else if (this.singleConsumer) {
                    ConcurrentArrayQueue concurrentArrayQueue2 = this;
                    while (true) {
                        long j4 = concurrentArrayQueue2._state;
                        int i2 = (int) (1073741823 & j4);
                        if ((1152921504606846976L & j4) != 0) {
                            concurrentArrayQueue2 = concurrentArrayQueue2.grow();
                        } else if (!STATE_UPDATER.compareAndSet(concurrentArrayQueue2, j4, (j4 & -1073741824) | j2)) {
                            continue;
                        } else {
                            concurrentArrayQueue2.array.set(concurrentArrayQueue2.mask & i2, null);
                            concurrentArrayQueue2 = null;
                        }
                        if (concurrentArrayQueue2 == null) {
                            return obj;
                        }
                    }
                }
            } else if (this.singleConsumer) {
                // This is a claimed but unwritten slot: a single consumer reports nothing, while
                // several consumers spin until it is stored.
                return null;
            }
        }
    }
}
