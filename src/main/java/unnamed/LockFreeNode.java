/*
 * Node of a circular lock-free doubly linked list: a new node links to itself in both directions.
 * Links are swapped with compare-and-set through static field updaters, so there is no lock.
 * Removal marks a node by replacing its _next with a RemovedEvent that wraps its successor, and
 * readers complete any PendingOperation they find in _next before using it. _prev is only a hint,
 * which correctPrev repairs by walking forward until it reaches the node whose _next is this one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater REMOVED_REF_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_removedRef");

    volatile Object _next = this;
    volatile Object _prev = this;
    /**
     * RemovedEvent wrapping this node, created lazily by a predecessor's remove() and reused by
     * any later predecessor removed ahead of it.
     */
    private volatile Object _removedRef = null;

    // Walks forward from the cached prev to find the real predecessor, unlinking removed nodes on the way.
    public final LockFreeNode correctPrev() {
        restart:
        while (true) {
            // _prev may be stale, so the walk starts there and follows _next links forward.
            LockFreeNode oldPrev = (LockFreeNode) this._prev;
            LockFreeNode current = oldPrev;

            rescan:
            while (true) {
                LockFreeNode lastAlive = null;
                while (true) {
                    Object obj = current._next;
                    if (obj == this) {
                        if (oldPrev == current) {
                            return current;
                        }

                        AtomicReferenceFieldUpdater prevUpdater = PREV_UPDATER;
                        do {
                            // Repairs the hint. Retries go on only while _prev still holds
                            // oldPrev; if another thread changed it, the search starts again from
                            // the new value.
                            if (prevUpdater.compareAndSet(this, oldPrev, current)) {
                                return current;
                            }
                        } while (prevUpdater.get(this) == oldPrev);
                        continue restart;
                    }
                    // A removed node has no live predecessor to report; getPrevAlive deals with
                    // the null.
                    if (isRemoved()) {
                        return null;
                    }

                    if (obj == null) {
                        return current;
                    }

                    // An in-flight operation on current is completed first, and the search
                    // restarts because the links may have changed.
                    if (obj instanceof PendingOperation) {
                        ((PendingOperation) obj).perform(current);
                        continue restart;
                    }
                    // current is marked removed. If a live node before it was seen, that node's
                    // next is moved past current, unlinking it, and the scan resumes there;
                    // otherwise the walk steps back along current's _prev.
                    if (obj instanceof RemovedEvent) {
                        if (lastAlive != null) {
                            AtomicReferenceFieldUpdater nextUpdater = NEXT_UPDATER;
                            LockFreeNode removedNext = ((RemovedEvent) obj).item;
                            do {
                                if (nextUpdater.compareAndSet(lastAlive, current, removedNext)) {
                                    current = lastAlive;
                                    continue rescan;
                                }
                            } while (nextUpdater.get(lastAlive) == current);
                            continue restart;
                        }
                        current = (LockFreeNode) current._prev;
                        continue;
                    }

                    // lastAlive is the last unmarked node seen, the one that can unlink a removed
                    // node found after it.
                    lastAlive = current;
                    current = (LockFreeNode) obj;
                }
            }
        }
    }

    public final void addBefore(LockFreeNode node) {
        while (true) {
            LockFreeNode node2 = (LockFreeNode) node._prev;
            // Points node's _prev at this node, but only while this node's next is still node;
            // otherwise nothing is written.
            if (getNext() != node) {
                return;
            }
            AtomicReferenceFieldUpdater updater = PREV_UPDATER;
            do {
                if (updater.compareAndSet(node, node2, this)) {
                    // If this node was removed in the meantime, node's _prev now names a removed
                    // node, so correctPrev repairs it.
                    if (isRemoved()) {
                        node.correctPrev();
                        return;
                    }
                    return;
                }
            } while (updater.get(node) == node2);
        }
    }

    /**
     * Completes any PendingOperation stored in _next before returning, so callers see a node or a
     * RemovedEvent and never a pending operation.
     */
    public final Object getNext() {
        while (true) {
            Object obj = this._next;
            if (obj instanceof PendingOperation) {
                ((PendingOperation) obj).perform(this);
            } else {
                return obj;
            }
        }
    }

    public final LockFreeNode getNextNode() {
        LockFreeNode result = null;
        Object object = getNext();
        RemovedEvent removed = object instanceof RemovedEvent ? (RemovedEvent) object : null;

        if (removed != null) {
            // A removed node keeps its successor inside the RemovedEvent, so the next node is
            // found whether or not this one is removed.
            result = removed.item;
            if (result != null) {
                return result;
            }
        }
        return (LockFreeNode) object;
    }

    public final LockFreeNode getPrevAlive() {
        LockFreeNode prev = correctPrev();
        if (prev == null) {
            // correctPrev returns null only when this node is removed; the fallback walks _prev
            // links past every removed node.
            for (prev = (LockFreeNode) _prev; prev.isRemoved(); prev = (LockFreeNode) prev._prev) {
            }
        }
        return prev;
    }

    public boolean isRemoved() {
        // A node counts as removed exactly when its next link holds a RemovedEvent.
        return getNext() instanceof RemovedEvent;
    }

    public final void remove() {
        while (true) {
            Object next = getNext();
            if (next instanceof RemovedEvent) {
                LockFreeNode item = ((RemovedEvent) next).item;
                return;
            }
            // A node linked only to itself is not in a list, so there is nothing to remove.
            if (next == this) {
                return;
            }
            LockFreeNode node2 = (LockFreeNode) next;
            RemovedEvent removedRef = (RemovedEvent) node2._removedRef;
            if (removedRef == null) {
                removedRef = new RemovedEvent(node2);
                // lazySet is an ordered store without a full fence. The compare-and-set below
                // publishes the new link, and a thread racing here may store its own wrapper,
                // which holds the same successor.
                REMOVED_REF_UPDATER.lazySet(node2, removedRef);
            }
            AtomicReferenceFieldUpdater nextUpdater = NEXT_UPDATER;
            do {
                if (nextUpdater.compareAndSet(this, next, removedRef)) {
                    // The successor's _prev still points at this node, so correctPrev unlinks it
                    // and moves the hint back to a live node.
                    node2.correctPrev();
                    return;
                }
            } while (nextUpdater.get(this) == next);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(new NodeDescription(this));
        sb.append('@');
        sb.append(ErrorPlugins.identityHash(this));
        return sb.toString();
    }
}
