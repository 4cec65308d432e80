/*
 * Thread that applies a fixed OS scheduling priority before running its runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable r, String name, int priority) {
        super(r, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        // This applies to whatever thread executes run, so calling run directly instead of start
        // changes the caller's priority.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
