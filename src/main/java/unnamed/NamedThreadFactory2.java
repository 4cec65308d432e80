/*
 * Creates threads through the JDK default factory, wrapping each task in a LibraryTaskRunnable
 * that also gets this factory, then renames the thread with the prefix and a per-factory counter
 * starting at 0.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * {@link java.util.concurrent.ThreadFactory} that names created threads
 * "&lt;prefix&gt; Thread #&lt;n&gt;".
 */
public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory DEFAULT_THREAD_FACTORY = Executors.defaultThreadFactory();

    /**
     * Atomic, so concurrent newThread calls each get a distinct number.
     */
    public final AtomicLong threadCounter = new AtomicLong();
    public final String namePrefix;
    /**
     * Not applied directly here; reachable through the factory passed to each LibraryTaskRunnable.
     */
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        final Runnable policyEnabledRunnable = new LibraryTaskRunnable(4,
            this, runnable);
        final Thread thread = DEFAULT_THREAD_FACTORY.newThread(policyEnabledRunnable);
        final Locale locale = Locale.ROOT;
        final long id = threadCounter.getAndIncrement();
        final String name = namePrefix + " Thread #" + id;
        thread.setName(name);
        return thread;
    }
}
