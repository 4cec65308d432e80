/*
 * Runs a Runnable on the main thread. It runs directly when the caller is already on that thread;
 * otherwise it is posted to a main-looper Handler, and the call returns before the runnable runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public abstract class MainThreadRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(@NonNull Runnable runnable) {
        if (!Thread.currentThread().equals(mainHandler.getLooper().getThread())) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
