/*
 * Executor whose behaviour is fixed by an integer mode chosen at construction. Both shared
 * instances use modes that run the task inline on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public static final SwitchingExecutor DIRECT = new SwitchingExecutor(0);
    public static final SwitchingExecutor IMMEDIATE = new SwitchingExecutor(1);
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        // Modes 0, 1 and 4, and any unknown value, run the task synchronously. Mode 2 starts a new
        // thread for each task, and mode 3 posts the task to the handler from HandlerProvider.
        switch (mode) {
            case 0:
                command.run();
                return;
            case 1:
                command.run();
                return;
            case 2:
                new Thread(command).start();
                return;
            case 3:
                HandlerProvider.get().post(command);
                return;
            case 4:
                command.run();
                return;
            default:
                command.run();
        }
    }
}
