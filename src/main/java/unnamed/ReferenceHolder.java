/*
 * Process-wide singleton created at class load, holding one AtomicReference that starts at null,
 * alongside a static ThreadLocalHolder. Threads see updates to the reference atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public static final ReferenceHolder instance;
    public static final ThreadLocalHolder helper;
    public final AtomicReference reference;

    static {
        instance = new ReferenceHolder();
        helper = new ThreadLocalHolder();
    }

    public ReferenceHolder() {
        this.reference = new AtomicReference();
    }
}
