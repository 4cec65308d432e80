/*
 * Coordinates a full request and a thumb request as one lh0, and answers sh0 queries for both as
 * their parent. Every state read and write is guarded by combinedContext, which other objects
 * sharing it also lock. fullState and thumbState track each child separately, but most queries (i,
 * isRunning, l) report only fullState. Permission checks first ask the parent with this
 * coordinator and then apply local rules that favour the full request. Once the full request
 * succeeds, an unfinished thumb request is cleared. Both request fields start null and must be
 * assigned before any member other than c is called, since the others dereference them.
 */
package unnamed;

public final class PairRequestCoordinator
        implements sh0, lh0 {
    /**
     * Null until assigned from outside. The callbacks f and h treat any request that is not the
     * full one, or not the thumb one, as the other.
     */
    public volatile lh0 fullRequest;
    public volatile lh0 thumbRequest;
    /**
     * True only during k(). clear() resets it, which lets k notice a clear that happens in the
     * middle.
     */
    public boolean isRestarting;
    /**
     * Starts CLEARED and is also reset to CLEARED by clear().
     */
    public rh0 fullState;
    public rh0 thumbState;
    /**
     * Lock object for all state in this class; it may be shared with other coordinators.
     */
    public final Object combinedContext;
    /**
     * May be null, in which case this coordinator acts as the root.
     */
    public final sh0 parent;

    public PairRequestCoordinator(
            Object combinedContext, sh0 parent) {
        this.combinedContext = combinedContext;
        this.parent = parent;
        rh0 cleared = rh0.CLEARED;
        this.fullState = cleared;
        this.thumbState = cleared;
    }

    /**
     * True when either child's a() is true, asking the thumb request first.
     */
    @Override
    public final boolean a() {
        synchronized (this.combinedContext) {
            // The || skips fullRequest.a() when the thumb already answers true.
            return this.thumbRequest.a() || this.fullRequest.a();
        }
    }

    /**
     * Walks up through the parents until it reaches one with no parent. That top coordinator is
     * returned.
     */
    @Override
    public final sh0 b() {
        sh0 root;
        synchronized (this.combinedContext) {
            sh0 parent = this.parent;
            root = parent != null ? parent.b() : this;
        }
        return root;
    }

    /**
     * Pairwise equivalence: both full requests, and then both thumb requests, must be null
     * together or match by their own c. No lock is taken here.
     */
    @Override
    public final boolean c(lh0 other) {
        if (!(other instanceof PairRequestCoordinator)) {
            return false;
        }
        PairRequestCoordinator pairRequestCoordinator = (PairRequestCoordinator) other;
        lh0 full = this.fullRequest;
        if (full == null ? pairRequestCoordinator.fullRequest == null : full.c(pairRequestCoordinator.fullRequest)) {
            lh0 thumb = this.thumbRequest;
            return thumb == null ? pairRequestCoordinator.thumbRequest == null : thumb.c(pairRequestCoordinator.thumbRequest);
        }
        return false;
    }

    /**
     * Resets both states before clearing the children, so callbacks fired during clearing see
     * CLEARED.
     */
    @Override
    public final void clear() {
        synchronized (this.combinedContext) {
            this.isRestarting = false;
            rh0 cleared = rh0.CLEARED;
            this.fullState = cleared;
            this.thumbState = cleared;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    /**
     * Grants d only to the full request, and only while it is not paused. The thumb request is
     * always refused.
     */
    @Override
    public final boolean d(lh0 request) {
        boolean z;
        synchronized (this.combinedContext) {
            sh0 parent = this.parent;
            z = (parent == null || parent.d(this)) && request.equals(this.fullRequest) && this.fullState != rh0.PAUSED;
        }
        return z;
    }

    /**
     * Grants e only to the full request, and only when neither child reports a() as true.
     */
    @Override
    public final boolean e(lh0 request) {
        boolean z;
        synchronized (this.combinedContext) {
            sh0 parent = this.parent;
            z = (parent == null || parent.e(this)) && request.equals(this.fullRequest) && !a();
        }
        return z;
    }

    /**
     * Marks a failure. Only a failure of the full request is passed on to the parent; a failed
     * thumb stays local.
     */
    @Override
    public final void f(lh0 request) {
        synchronized (this.combinedContext) {
            if (request.equals(this.fullRequest)) {
                this.fullState = rh0.FAILED;
                sh0 parent = this.parent;
                if (parent != null) {
                    parent.f(this);
                }
            } else {
                this.thumbState = rh0.FAILED;
            }
        }
    }

    /**
     * The full request is always allowed by the local rule. The thumb is allowed only while the
     * full request has not succeeded; for example, after h(full) the thumb gets false.
     */
    @Override
    public final boolean g(lh0 request) {
        boolean z;
        synchronized (this.combinedContext) {
            sh0 parent = this.parent;
            z = (parent == null || parent.g(this)) && (request.equals(this.fullRequest) || this.fullState != rh0.SUCCESS);
        }
        return z;
    }

    /**
     * Marks a success. Any request other than the thumb is treated as the full one, so the parent
     * is told before the thumb is cleared.
     */
    @Override
    public final void h(lh0 request) {
        synchronized (this.combinedContext) {
            if (!request.equals(this.thumbRequest)) {
                this.fullState = rh0.SUCCESS;
                sh0 parent = this.parent;
                if (parent != null) {
                    parent.h(this);
                }
                // The thumbnail is no longer needed once the full request succeeded.
                if (!this.thumbState.isComplete()) {
                    this.thumbRequest.clear();
                }
            } else {
                this.thumbState = rh0.SUCCESS;
            }
        }
    }

    /**
     * Reports CLEARED based on the full request alone, even if the thumb is still active.
     */
    @Override
    public final boolean i() {
        boolean z;
        synchronized (this.combinedContext) {
            z = this.fullState == rh0.CLEARED;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.combinedContext) {
            z = this.fullState == rh0.RUNNING;
        }
        return z;
    }

    /**
     * Pauses only the children that are not complete, so finished results stay as they are.
     */
    @Override
    public final void j() {
        synchronized (this.combinedContext) {
            if (!this.thumbState.isComplete()) {
                this.thumbState = rh0.PAUSED;
                this.thumbRequest.j();
            }
            if (!this.fullState.isComplete()) {
                this.fullState = rh0.PAUSED;
                this.fullRequest.j();
            }
        }
    }

    /**
     * Starts the thumb first so it can show while the full request loads. The thumb is skipped if
     * the full request already succeeded or the thumb is running.
     */
    @Override
    public final void k() {
        synchronized (this.combinedContext) {
            this.isRestarting = true;
            try {
                // The thumb is started first. If that causes clear() on this coordinator from the
                // same thread (synchronized is reentrant), isRestarting turns false and the full
                // request is not started.
                if (this.fullState != rh0.SUCCESS && this.thumbState != rh0.RUNNING) {
                    this.thumbState = rh0.RUNNING;
                    this.thumbRequest.k();
                }
                if (this.isRestarting && this.fullState != rh0.RUNNING) {
                    this.fullState = rh0.RUNNING;
                    this.fullRequest.k();
                }
            } finally {
                // Always reset, even when starting a child throws.
                this.isRestarting = false;
            }
        }
    }

    @Override
    public final boolean l() {
        boolean z;
        synchronized (this.combinedContext) {
            z = this.fullState == rh0.SUCCESS;
        }
        return z;
    }
}
