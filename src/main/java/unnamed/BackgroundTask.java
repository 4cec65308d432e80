/*
 * Runnable base whose run lowers the current thread to background priority, then calls the
 * subclass's execute.
 */
package unnamed;

import android.os.Process;

public abstract class BackgroundTask implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }
}
