/*
 * Runnable that either binds or tears down the owner's measurement helper: kind 0 binds it to the
 * measurement service component, named by class in the runtime's context; any other kind drops the
 * helper's connection and disconnects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceConnectTask implements Runnable {
   public final int kind;
   public final ServiceOwner owner;

   public ServiceConnectTask(ServiceOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         ServiceOwner owner = this.owner;
         MeasurementHelper helper = owner.helper;
         Context context = ((MeasurementRuntime) helper.appMeasurement).context;
         MeasurementHelper.bindService(helper, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
         return;
      }
      default: {
         MeasurementHelper helper = this.owner.helper;
         // The field is cleared before disconnect() runs, so disconnect already sees no
         // connection.
         helper.connection = null;
         helper.disconnect();
      }
      }
   }
}
