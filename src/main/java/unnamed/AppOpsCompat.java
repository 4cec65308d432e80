/*
 * Static pass-throughs to Context and AppOpsManager, so callers reach system services and app-op
 * checks through one helper.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsCompat {
   public static <T> T getService(Context context, Class<T> serviceClass) {
      return context.getSystemService(serviceClass);
   }

   public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxyPackageName) {
      return appOpsManager.noteProxyOp(op, proxyPackageName);
   }

   /**
    * Same proxy check as noteProxyOp, but an errored op is reported through the returned mode
    * instead of a thrown SecurityException.
    */
   public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxyPackageName) {
      return appOpsManager.noteProxyOpNoThrow(op, proxyPackageName);
   }

   public static String permissionToOp(String permission) {
      return AppOpsManager.permissionToOp(permission);
   }
}
