/*
 * Broadcast receiver whose action on each broadcast depends on mode, and target is read as a
 * different type for each mode. Mode 0 hands the broadcast to a ChatBinding. Mode 1 copies the
 * intent's event_args bundle into JSON and tracks event_name with a "$" prefix. Mode 2 queues a
 * MonitorTask on the monitor executor. Any other mode, including the 3 set by the no-argument
 * constructor, waits for a connected state and then starts one background sync. register() reads
 * target as a BackgroundSyncTask, so it fits only that sync mode.
 */
package unnamed;
import com.mixpanel.android.util.MPLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectivityReceiver extends BroadcastReceiver {
   public final int mode;
   /**
    * Not final because sync mode clears it after its one sync.
    */
   public Object target;

   public ConnectivityReceiver(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   public ConnectivityReceiver() {
      this.mode = 3;
   }

   public void register() {
      // Level 3 is Log.DEBUG.
      if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
         Log.d("FirebaseMessaging", "Connectivity change received registered");
      }

      StringBuilder action = new StringBuilder();
      action.append("android.net.conn.CONNECTIVITY_CHANGE");
      // Listens for the platform connectivity-change broadcast.
      IntentFilter filter = new IntentFilter(action.toString());
      ((FirebaseMessaging)((BackgroundSyncTask)this.target).messaging).b.registerReceiver(this, filter);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.mode) {
      case 0:
         ((ChatBinding)this.target).handleBroadcast();
         return;
      case 1:
         JSONObject properties = new JSONObject();
         BaseBundle args = intent.getBundleExtra("event_args");
         // When the bundle is missing, the event is still tracked, with empty properties.
         if (args != null) {
            Iterator keys = args.keySet().iterator();

            while(keys.hasNext()) {
               String key = (String)keys.next();

               try {
                  properties.put(key, args.get(key));
               } catch (JSONException e) {
                  StringBuilder message = new StringBuilder("failed to add key \"");
                  message.append(key);
                  message.append("\" to properties for tracking bolts event");
                  MPLog.e("MixpanelAPI.AL", message.toString(), e);
               }
            }
         }

         // A missing event_name produces the tracked name "$null", because StringBuilder appends
         // null as "null".
         String eventName = intent.getStringExtra("event_name");
         StringBuilder trackedName = new StringBuilder();
         trackedName.append("$");
         trackedName.append(eventName);
         ((EventTracker)this.target).track(trackedName.toString(), properties);
         return;
      case 2:
         ConnectivityMonitor monitor = (ConnectivityMonitor)this.target;
         MonitorTask task = new MonitorTask(monitor, 2);
         ConnectivityMonitor.executor.execute(task);
         return;
      default:
         BackgroundSyncTask syncTask = (BackgroundSyncTask)this.target;
         // While not connected, nothing happens and the receiver stays registered for the next
         // change.
         if (syncTask != null && syncTask.isConnected()) {
            if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
               Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
            }

            syncTask = (BackgroundSyncTask)this.target;
            FirebaseMessaging.b(syncTask, 0L);
            ((FirebaseMessaging)((BackgroundSyncTask)this.target).messaging).b.unregisterReceiver(this);
            // After one sync the receiver unregisters itself and drops its target, and the null
            // check above turns any late broadcast into a no-op.
            this.target = null;
            return;
         }
      }

   }
}
