package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MainThreadDispatcher {
    public Callback3 callback;
    /**
     * Bound to the main looper, so work posted to it runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList pending = new ArrayList();

    /** Applies the batch now when a navigator is attached, else keeps it for when one is. */
    public void execute(Action[] commands) {
        if (callback != null) callback.applyCommands(commands);
        else pending.add(commands);
    }
}
