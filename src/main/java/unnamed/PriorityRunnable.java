/*
 * Wraps a Runnable and runs it in one of four ways picked by mode: mode 0 first lowers the thread
 * to background priority 10, mode 1 logs and swallows exceptions, mode 2 runs it plainly, and any
 * other mode first sets priority 0.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int mode;

    public PriorityRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The priority applies to the calling thread and stays set after run returns.
                Process.setThreadPriority(10);
                this.runnable.run();
                break;
            case 1:
                try {
                    this.runnable.run();
                    break;
                } catch (Exception exception) {
                    Intrinsics3.logError("Executor", "Background execution failure.", exception);
                    break;
                }
            case 2:
                this.runnable.run();
                break;
            default:
                Process.setThreadPriority(0);
                this.runnable.run();
                break;
        }
    }

    @Override
    public String toString() {
        // Only mode 2 reports the wrapped runnable's description.
        switch (this.mode) {
            case 2:
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
