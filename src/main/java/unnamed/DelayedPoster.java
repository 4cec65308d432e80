/*
 * Schedules this object's runnable on a main-looper handler shared by all instances, and records
 * when it was scheduled. schedule cancels any pending post first, so a new call replaces an
 * earlier one that has not yet run. Subclasses supply run.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelayedPoster {

    /**
     * Zero means nothing is pending. Otherwise it is the wall-clock time when schedule was last
     * called, not the time the post fires.
     */
    public volatile long scheduledAt;
    public final DelayedRunnable runnable;
    public final AppDependencies appContext;
    public static volatile MainThreadHandler handler;

    public DelayedPoster(AppDependencies appContext) {
        Intrinsics.checkNotNull(appContext);

        this.appContext = appContext;
        this.runnable = new DelayedRunnable(4, this, appContext);
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delayMillis) {
        cancel();

        // A negative delay leaves the poster cancelled with nothing queued.
        if (delayMillis >= 0) {
            this.appContext.getStorage();
            this.scheduledAt = System.currentTimeMillis();

            if (!getHandler().postDelayed(this.runnable, delayMillis)) {
                AppLogger appLogger = this.appContext.getNetworkClient();
                appLogger.warn.log("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }

    public abstract void run();

    // Lazily creates the main-thread handler shared by all instances.
    public final Handler getHandler() {
        MainThreadHandler result;

        // Double-checked locking on the volatile field creates the handler at most once.
        if (handler != null) {
            return handler;
        }

        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new MainThreadHandler(
                        this.appContext.getContext().getMainLooper()
                );
            }
            result = handler;
        }

        return result;
    }
}
