/*
 * Tracks network connectivity for a listener. register and unregister post tasks, flagged 1 and 0,
 * to AsyncTask's serial executor, so those requests run one at a time in the order they were made,
 * off the calling thread. isNetworkConnected queries the active network through the supplied
 * connectivity manager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class ConnectivityMonitor implements ConnectivityMonitorContract {
    public static final Executor SERIAL_EXECUTOR = AsyncTask.SERIAL_EXECUTOR;
    /**
     * Volatile so a write made on one thread is seen by reads on any other.
     */
    public volatile boolean connected;
    public final ConnectivityReceiver checkTask = new ConnectivityReceiver(2, this);
    public final Context context;
    public final ConnectivityManagerProvider connectivityManagerProvider;
    public final ConnectivityListener listener;
    public volatile boolean registered;

    public ConnectivityMonitor(Context context, ConnectivityManagerSupplier connectivityManagerSupplier, ConnectivityChangeListener connectivityListener) {
        // The application context is kept instead of the one passed in, so the monitor does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.connectivityManagerProvider = connectivityManagerSupplier;
        this.listener = connectivityListener;
    }

    @Override // unnamed.ConnectivityMonitorContract
    public final void register() {
        SERIAL_EXECUTOR.execute(new ConnectivityMonitorTask(this, 1));
    }

    @Override // unnamed.ConnectivityMonitorContract
    public final boolean unregister() {
        SERIAL_EXECUTOR.execute(new ConnectivityMonitorTask(this, 0));
        // Returns true at once; the actual unregistration happens later on the executor.
        return true;
    }

    public final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) this.connectivityManagerProvider.get()).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            return true;
        }
        // No active network counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
