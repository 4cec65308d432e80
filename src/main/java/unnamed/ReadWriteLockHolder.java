/*
 * Wraps one ReentrantReadWriteLock. Each lock call must be paired with its unlock on the same
 * thread, because unlocking a lock that is not held throws IllegalMonitorStateException.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLockHolder {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public final void lockRead() {
        this.rwLock.readLock().lock();
    }

    public final void unlockRead() {
        this.rwLock.readLock().unlock();
    }

    public final void lockWrite() {
        this.rwLock.writeLock().lock();
    }

    public final void unlockWrite() {
        this.rwLock.writeLock().unlock();
    }
}
