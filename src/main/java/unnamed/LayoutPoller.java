/*
 * Rebinds a view through a ViewBinder on every global layout pass and again each second. Both the
 * layout listener and the handler loop call run(). The view is held only weakly, and once it is
 * gone or stopped is set, run() unregisters the listener, calls onRecycle and clears active, so
 * later calls do nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class LayoutPoller implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
   public final ViewBinder binder;
   public final WeakReference viewRef;
   public final Handler handler;
   public boolean active;
   public volatile boolean stopped;

   public LayoutPoller(View view, ViewBinder binder, Handler handler) {
      this.binder = binder;
      this.viewRef = new WeakReference(view);
      this.handler = handler;
      this.active = true;
      this.stopped = false;
      ViewTreeObserver observer = view.getViewTreeObserver();
      if (observer.isAlive()) {
         observer.addOnGlobalLayoutListener(this);
      }

      // The first bind happens right away, before any layout pass or delay.
      this.run();
   }

   @Override
   public final void onGlobalLayout() {
      this.run();
   }

   @Override
   public final void run() {
      if (this.active) {
         View view = (View)this.viewRef.get();
         if (view != null && !this.stopped) {
            // Rebind and poll again in one second
            this.binder.bind(view);
            // Removing any pending post first keeps at most one callback queued, so layout passes
            // don't stack extra one-second loops.
            this.handler.removeCallbacks(this);
            this.handler.postDelayed(this, 1000L);
         } else {
            if (this.active) {
               view = (View)this.viewRef.get();
               if (view != null) {
                  ViewTreeObserver observer = view.getViewTreeObserver();
                  if (observer.isAlive()) {
                     observer.removeGlobalOnLayoutListener(this);
                  }
               }

               this.binder.onRecycle();
            }

            this.active = false;
         }
      }
   }
}
