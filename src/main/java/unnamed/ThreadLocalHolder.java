/*
 * Gives each thread its own ThreadContext, creating a ThreadContextImpl for the current thread on
 * first request and returning that same instance on later calls from the thread.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal<ThreadContext> threadLocal = new ThreadLocal<>();

    public static ThreadContext getCurrent() {
        ThreadContext current = threadLocal.get();
        if (current == null) {
            ThreadContext created = new ThreadContextImpl(Thread.currentThread());
            threadLocal.set(created);
            current = created;
        }
        return current;
    }
}
