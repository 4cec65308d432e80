/*
 * ExecutorBase built from a thread factory, with an added public long counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CounterExecutor extends ExecutorBase {
    public long completedCount = 0L;

    public CounterExecutor(final ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
