/*
 * Builds a Handler for a given Looper. On API 28 and later it uses Qq.a. On older releases it uses
 * Handler's (Looper, Callback, boolean) constructor, reached by reflection with a null callback
 * and true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class HandlerThreadPool extends IE
{
   public volatile Handler handler;
   public final Object handlerLock = new Object();

   public HandlerThreadPool() {
      Executors.newFixedThreadPool(4, new Pq(0));
   }

   public static Handler createHandler(Looper looper) {
      if (Build.VERSION.SDK_INT >= 28) {
         return Qq.a(looper);
      } else {
         // The caught reflection failures fall back to an ordinary Handler on the same looper.
         // These are a missing or inaccessible constructor, a failed instantiation, or an
         // exception thrown inside the constructor.
         try {
            Class[] types = new Class[3];
            types[0] = Looper.class;
            types[1] = Handler.Callback.class;
            types[2] = Boolean.TYPE;
            // async handler through the hidden constructor
            return Handler.class
                    .getDeclaredConstructor(types)
                    .newInstance(looper, null, Boolean.TRUE);
         } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
         } catch (InvocationTargetException e) {
            return new Handler(looper);
         }
      }
   }

}
