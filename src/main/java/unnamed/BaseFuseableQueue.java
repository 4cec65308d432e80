/*
 * Base for fused, queue-like sources that also carry an int state, which they get by extending
 * AtomicInteger. Both offer overloads throw UnsupportedOperationException, so items leave only
 * through poll, and subclasses supply polling, emptiness, clearing, fusion-mode negotiation and
 * disposal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseFuseableQueue extends AtomicInteger implements FuseableQueue {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called");
    }

    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract Object poll();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract void clear();

    @Override
    public abstract int requestFusion(int mode);

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();
}
