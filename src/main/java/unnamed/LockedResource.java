/*
 * Wraps a pooled resource handle so that its release can be postponed while the handle is locked.
 * getSize acts as the lock flag, and getVerifier records that a release was requested. The wrapper
 * goes back to the shared POOL only when it is not locked, and unlock() finishes a pending
 * release.
 */
package unnamed;

public final class LockedResource implements ResourceHandle, Hasher {
    public static final PrimitiveSet POOL;
    public final ReleaseGuard recycle;
    public ResourceHandle resource;
    public boolean getSize;
    public boolean getVerifier;

    static {
        POOL = MapUtils.createPool(20, new ModalLogTag(25));
    }

    public LockedResource() {
        this.recycle = new ReleaseGuard();
    }

    @Override
    public Class getType() {
        // The inner resource is null after release, so these delegating calls then throw
        // NullPointerException.
        return this.resource.getType();
    }

    @Override
    public Object get() {
        return this.resource.get();
    }

    @Override
    public int getState() {
        return this.resource.getState();
    }

    @Override
    public synchronized void release() {
        this.recycle.checkNotReleased();
        this.getVerifier = true;
        // While locked, releasing is deferred until unlock()
        if (!this.getSize) {
            this.resource.release();
            this.resource = null;
            // The inner handle is cleared before the wrapper returns to the pool, so a reused
            // wrapper holds no old resource.
            POOL.release(this);
        }
    }

    public synchronized void unlock() {
        this.recycle.checkNotReleased();
        if (!this.getSize) {
            throw new IllegalStateException("Already unlocked");
        }
        this.getSize = false;
        if (this.getVerifier) {
            // A release requested while the handle was locked is carried out now that the lock is
            // cleared.
            release();
        }
    }

    @Override
    public ReleaseGuard getVerifier() {
        return this.recycle;
    }
}
