/*
 * Executor that posts each runnable to an Android Handler, wrapped in a HandlerTask of kind 0.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final ConnectivityMonitor2 state;
    public final Handler handler;

    public HandlerExecutor(ConnectivityMonitor2 state, Handler handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Tasks are posted only while the monitor is not registered.
        if (!this.state.isRegistered) {
            // While the monitor is registered, the runnable is dropped here rather than queued.
            this.handler.post(new HandlerTask(0, this, runnable));
        }
    }
}
