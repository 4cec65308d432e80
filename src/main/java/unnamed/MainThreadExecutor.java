/*
 * Holds one shared instance, created when the class is first loaded, that exposes an AppUtils3
 * through its executor field.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {

    public static final MainThreadExecutor INSTANCE;
    public final AppUtils3 executor;

    static {
        AppUtils3 appUtils = new AppUtils3(14);
        Looper looper = Looper.getMainLooper();
        INSTANCE = new MainThreadExecutor(appUtils, looper);
    }

    public MainThreadExecutor(AppUtils3 executor, Looper looper) {
        this.executor = executor;
    }
}
