/*
 * Thin ExecutorBase subclass that only hands its thread factory to the superclass.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadPool extends ExecutorBase {
    public DefaultThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
