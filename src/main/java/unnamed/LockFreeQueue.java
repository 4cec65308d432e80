/*
 * Wraps a concurrent array queue whose current segment sits in the volatile _cur field and is
 * replaced by compare-and-set. Each operation reads _cur and tries the segment. When the segment's
 * result calls for a new one, the operation installs the segment's grow() result and retries.
 * Threads can add, remove and close this way without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    /**
     * Finds _cur by name through reflection, so renaming the field breaks this at class load.
     */
    public static final AtomicReferenceFieldUpdater currentUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    /**
     * Volatile so that each retry sees the newest segment installed by another thread.
     */
    private volatile Object _cur = new ConcurrentArrayQueue(8, false);

    /**
     * An addLast result of 0 returns true and 2 returns false; 1 installs grow() as the current
     * segment and retries. Any other code also loops and retries on the current segment.
     */
    public final boolean addIfOpen(Object element) {
        ConcurrentArrayQueue concurrentArrayQueue;
        int addLast;
        do {
            concurrentArrayQueue = (ConcurrentArrayQueue) _cur;
            addLast = concurrentArrayQueue.addLast(element);
            if (addLast == 0) {
                return true;
            }
            if (addLast != 1) {
                if (addLast == 2) {
                    return false;
                }
            } else {
                AtomicReferenceFieldUpdater updater = currentUpdater;
                ConcurrentArrayQueue next = concurrentArrayQueue.grow();
                // The CAS loop ends once the swap succeeds or another thread has already replaced
                // the segment; either way the outer loop retries on whatever is current.
                while (!updater.compareAndSet(this, concurrentArrayQueue, next)) {
                    if (updater.get(this) != concurrentArrayQueue) {
                        break;
                    }
                }
            }
        } while (true);
    }

    /**
     * Loops until close() on the current segment returns true, installing the grown segment each
     * time it does not.
     */
    public final void close() {
        ConcurrentArrayQueue concurrentArrayQueue;
        while (true) {
            concurrentArrayQueue = (ConcurrentArrayQueue) _cur;
            if (concurrentArrayQueue.close()) {
                return;
            }
            AtomicReferenceFieldUpdater updater = currentUpdater;
            ConcurrentArrayQueue next = concurrentArrayQueue.grow();
            while (!updater.compareAndSet(this, concurrentArrayQueue, next)) {
                if (updater.get(this) != concurrentArrayQueue) {
                    break;
                }
            }
        }
    }

    /**
     * Counts only the current segment, so the value can be stale while other threads add or
     * remove.
     */
    public final int size() {
        return ((ConcurrentArrayQueue) _cur).size();
    }

    /**
     * Any value other than ConcurrentArrayQueue.removedMarker is returned, null included. The
     * marker means move to the grown segment and retry.
     */
    public final Object removeFirstOrNull() {
        ConcurrentArrayQueue concurrentArrayQueue;
        Object removeFirst;
        do {
            concurrentArrayQueue = (ConcurrentArrayQueue) _cur;
            removeFirst = concurrentArrayQueue.removeFirst();
            if (removeFirst != ConcurrentArrayQueue.removedMarker) {
                return removeFirst;
            }
            AtomicReferenceFieldUpdater updater = currentUpdater;
            ConcurrentArrayQueue next = concurrentArrayQueue.grow();
            while (!updater.compareAndSet(this, concurrentArrayQueue, next)) {
                if (updater.get(this) != concurrentArrayQueue) {
                    break;
                }
            }
        } while (true);
    }
}
