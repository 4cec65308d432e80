/*
 * Turns network availability (true) and loss (false) into NetworkStateTask runnables posted
 * through HandlerUtils.mainHandler. The handling runs on that handler's thread instead of inside
 * the connectivity callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public final ConnectivityMonitor2 listener;

   public NetworkStateCallback(ConnectivityMonitor2 listener) {
      this.listener = listener;
   }

   @Override
   public final void onAvailable(Network network) {
      NetworkStateTask task = new NetworkStateTask(this, true, 0);
      HandlerUtils.mainHandler().post(task);
   }

   @Override
   public final void onLost(Network network) {
      NetworkStateTask task = new NetworkStateTask(this, false, 0);
      HandlerUtils.mainHandler().post(task);
   }
}
