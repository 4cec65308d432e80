/*
 * Builds threads through a delegate factory, wrapping each task in a DispatchRunnable that carries
 * this factory, and gives every thread a numbered name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ri0 priority;
    public final ThreadFactory delegateFactory;
    public final String threadNamePrefix;
    public final boolean daemon;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(b1 delegateFactory, String threadNamePrefix, boolean daemon) {
        ri0 priorityValue = ri0.d;
        this.delegateFactory = delegateFactory;
        this.threadNamePrefix = threadNamePrefix;
        this.priority = priorityValue;
        this.daemon = daemon;
    }
    @Override
    public final Thread newThread(Runnable runnable) {
        DispatchRunnable dispatchRunnable = new DispatchRunnable(17, this, runnable);
        Thread result = delegateFactory.newThread(dispatchRunnable);
        // The atomic counter starts at 0, so with prefix "source" the first two threads are
        // glide-source-thread-0 and glide-source-thread-1, distinct even under concurrent calls.
        result.setName("glide-" + threadNamePrefix + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
