/*
 * Fails with IllegalStateException once the volatile released flag, visible across threads, is
 * set.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
