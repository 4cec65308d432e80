/*
 * Runnable that performs one connectivity monitor step chosen by kind. Kind 0 starts monitoring by
 * recording the current state and registering the monitor's checkTask receiver for connectivity
 * broadcasts, and kind 1 stops it. Any other value re-checks the network and posts a
 * ConnectivityChangedTask to the main handler when the state has flipped. The monitor's connected
 * and registered fields are the state these steps share.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityMonitorTask implements Runnable {
    public final int kind;
    public final To0 monitor;

    public ConnectivityMonitorTask(To0 connectivityMonitor, int i) {
        this.kind = i;
        this.monitor = connectivityMonitor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        To0 connectivityMonitor = this.monitor;
        switch (i) {
            case 0:
                // Recording the state before registering gives the re-check step a baseline to
                // compare against.
                connectivityMonitor.connected = connectivityMonitor.isNetworkConnected();
                try {
                    To0 connectivityMonitor2 = this.monitor;
                    connectivityMonitor2.context.registerReceiver(connectivityMonitor2.checkTask, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    this.monitor.registered = true;
                    return;
                } catch (SecurityException e) {
                    if (Log.isLoggable("ConnectivityMonitor", 5)) {
                        Log.w("ConnectivityMonitor", "Failed to register", e);
                    }
                    this.monitor.registered = false;
                    return;
                }
            case 1:
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, so this flag guards the call and is cleared first.
                if (connectivityMonitor.registered) {
                    connectivityMonitor.registered = false;
                    To0 connectivityMonitor3 = this.monitor;
                    connectivityMonitor3.context.unregisterReceiver(connectivityMonitor3.checkTask);
                    return;
                }
                return;
            default:
                boolean z = connectivityMonitor.connected;
                connectivityMonitor.connected = connectivityMonitor.isNetworkConnected();
                // Only a change is reported: for example, false then true posts once, while true
                // then true posts nothing.
                if (z != this.monitor.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + this.monitor.connected);
                    }
                    To0 connectivityMonitor4 = this.monitor;
                    MainDispatcher.getHandler().post(new ConnectivityChangedTask(connectivityMonitor4, connectivityMonitor4.connected, 1));
                    return;
                }
                return;
        }
    }
}
