/*
 * A thread whose run behaviour depends on which constructor built it, recorded in mode. Mode 0
 * runs a timeout loop, 1 runs the Runnable at lowered priority, 2 runs it unchanged, and 3 waits
 * at the lowest priority until interrupted.
 */
package unnamed;

import android.os.Process;

public final class PrioritizedThread extends Thread {

    public final int mode;

    /**
     * wait needs the monitor of this, hence the synchronized block. The loop waits again after any
     * notify or spurious wakeup, so only an interrupt lets the method, and then the thread,
     * finish.
     */
    private final void waitForever() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
                /* Ignore. */
            }
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Watchdog loop: hands expired timeouts over until the queue is empty.
                while(true) {
                    try {
                        A7 timeout;
                        // The fetch and the head comparison happen under the class lock. On a
                        // match the head is cleared and the thread ends; a null result retries.
                        // timedOut runs after the lock is released, and interrupts are swallowed
                        // so the loop goes on.
                        synchronized (A7.class) {
                            timeout = w7.a();
                            if (timeout == A7.access$getHead$cp()) {
                                A7.access$setHead$cp(null);
                                return;
                            }
                        }
                        if (timeout == null) continue;
                        timeout.timedOut();
                    } catch (InterruptedException ignored) {}
                }
            case 1:
                // On Android a larger number means lower priority, so 9 runs the Runnable below
                // the default priority of 0.
                Process.setThreadPriority(9);
                super.run();
                break;
            case 3:
                waitForever();
                break;
            default:
                super.run();
        }
    }

    public PrioritizedThread(String threadName) {
        super(threadName);
        mode = 0;
    }

    public PrioritizedThread(Runnable runnable, String threadName) {
        super(runnable, threadName);
        mode = 2;
    }

    public PrioritizedThread(Runnable runnable) {
        super(runnable);
        mode = 1;
    }

    public PrioritizedThread(ThreadGroup threadGroup, String threadName) {
        super(threadGroup, threadName);
        mode = 3;
    }
}
