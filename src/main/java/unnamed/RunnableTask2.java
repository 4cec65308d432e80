/*
 * Callable wrapper that runs a Runnable, recording the executing thread while it runs and marking
 * the task finished afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableTask2 extends FutureTaskDisposable implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    public RunnableTask2(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            lazySet(FutureTaskDisposable.FINISHED);
            this.runner = null;
        }
        return null;
    }
}
