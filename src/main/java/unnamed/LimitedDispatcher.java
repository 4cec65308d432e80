/*
 * Runs submitted blocks on delegate while keeping at most maxWorkers copies of its own run loop
 * dispatched there. Blocks are handed to taskQueue and executed by those workers.
 */
package unnamed;

public final class LimitedDispatcher extends xm implements Runnable, er {

    private volatile int runningWorkers;

    public final xm delegate;
    public final int maxWorkers;
    public final GR taskQueue;
    public final Object lock;

    public LimitedDispatcher(xm delegate, int maxWorkers) {
        this.delegate = delegate;
        this.maxWorkers = maxWorkers;

        if (!(delegate instanceof er)) {
            int defaultDelay = Wp.a;
        }

        taskQueue = new GR();
        lock = new Object();
    }

    @Override
    public final void f(rm context, Runnable block) {
        taskQueue.a(block);
        // The unlocked read is a fast path. The recheck under lock keeps runningWorkers from
        // passing maxWorkers when callers race.
        if (runningWorkers < maxWorkers) {
            synchronized (lock) {
                if (runningWorkers >= maxWorkers) {
                    return;
                }
                runningWorkers++;
            }
            delegate.f(this, this);
        }
    }

    @Override
    public final void run() {
        while (true) {
            int fairnessCounter = 0;

            Runnable block;
            while ((block = (Runnable) taskQueue.d()) != null) {
                try {
                    block.run();
                } catch (Throwable e) {
                    // A throwing block is passed to Wj.q0, and the worker keeps going.
                    Wj.q0(Ov.INSTANCE, e);
                }

                // after a batch of tasks, hand the worker back to the delegate if it wants to dispatch
                if (++fairnessCounter >= 16 && delegate.g()) {
                    // The worker count is left unchanged because this worker is re-dispatched
                    // rather than ended.
                    delegate.f(this, this);
                    return;
                }
            }

            synchronized (lock) {
                runningWorkers--;

                // The queue is checked again under the lock after the decrement. A block that f
                // added while this worker was finishing, and that found the limit reached, is
                // therefore still run.
                if (taskQueue.c() == 0) {
                    return;
                }

                runningWorkers++;
            }
        }
    }
}
